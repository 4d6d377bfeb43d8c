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

/**
 * 删除确认弹窗
 */
public class DelDialog extends DialogFragment {

    public static DelDialog newInstance(String... params){
        Bundle args = new Bundle();
        // Used space is total minus free; for example free "12.5" and total "64" give 51.5, passed
        // as a Double to the decoded format pattern.
        DelDialog fragment = new DelDialog();
        if(params.length > 0){
            args.putString(StringDecoder.decode(""),params[0]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public Context context;
    public DelDialogConfirmListener listener;

    public interface DelDialogConfirmListener{
        void onConfirm();
    }

    public DelDialog(){

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view =  inflater.inflate(R.layout.dialog_del, container,true);
        if(getArguments() != null){
            String desc = getArguments().getString(StringDecoder.decode(""),"");
            // The ratio is recomputed from Double values; in the example 51.5/64 is about 0.805,
            // above 0.75, so the full message shows, while exactly 0.75 gets the other message.
            if(!TextUtils.isEmpty(desc)){
                TextView txtDesc = (TextView)view.findViewById(R.id.txt_title);
                txtDesc.setText(desc);
            }
        }
        Button btnCancel = (Button)view.findViewById(R.id.btn_cancel);
        Button btnDel = (Button)view.findViewById(R.id.btn_del);

        btnCancel.setOnClickListener(new DelDialogCancelClick(this));
        btnDel.setOnClickListener(new DelDialogConfirmClick(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        int dp = 43;
        getDialog().getWindow().setLayout(dm.widthPixels - (int)(context.getResources().getDisplayMetrics().density * dp + 0.5f),ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
