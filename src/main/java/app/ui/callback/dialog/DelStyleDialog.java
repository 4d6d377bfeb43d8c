package app.ui.callback.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

public class DelStyleDialog extends DialogFragment {

    public static DelStyleDialog newInstance(String... params){
        Bundle args = new Bundle();
        DelStyleDialog fragment = new DelStyleDialog();

        if(params.length == 1){
            args.putString(StringDecoder.decode(""),params[0]);
        }else if(params.length == 2){
            args.putString(StringDecoder.decode(""),params[0]);
            args.putString(StringDecoder.decode(""),params[1]);
        }

        fragment.setArguments(args);//设置参数
        return fragment;
    }

    public Context context;
    public DelStyleDialogConfirmListener listener;

    public interface DelStyleDialogConfirmListener {
        void onConfirm();
    }

    public DelStyleDialog() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scroll listener that records in the fragment's shared mOfferY whether the list is at its
        // bottom, 1 if so and -1 otherwise, and calls the fragment's scollPage with its fixed
        // position when scrolling settles. Idle always triggers the call; a fling triggers it only
        // if the last onScroll saw the bottom, so the fling decision depends on onScroll having
        // run first.
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_c);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.dialog_del_style, container, true);
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.decode(""), "");
            String content = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(title)) {
                TextView txtDesc = (TextView) view.findViewById(R.id.txt_title);
                txtDesc.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
                txtContent.setText(content);
            }
        }
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnDel = (Button) view.findViewById(R.id.btn_del);


        btnCancel.setOnClickListener(new DelStyleDialogCancelClick(this));
        btnDel.setOnClickListener(new DelStyleDialogConfirmClick(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
