package app.ui.callback.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

public class MemoryFullDialog extends DialogFragment {

    public static MemoryFullDialog newInstance(String ...params){
        Bundle args = new Bundle();
        MemoryFullDialog fragment = new MemoryFullDialog();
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

    public MemoryFullDialog(){

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL,R.style.common_dialog_style_c);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Each listener holds this dialog: cancel only dismisses, while delete dismisses and then
        // notifies the listener.
        context = getActivity();
        View view =  inflater.inflate(R.layout.dialog_memory_full, container,true);
        Button btnClose = (Button)view.findViewById(R.id.btn_del);

        btnClose.setOnClickListener(new MemoryFullCloseClick(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        int dp = 43;
        getDialog().getWindow().setLayout(dm.widthPixels - (int)(context.getResources().getDisplayMetrics().density * dp + 0.5f),ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
