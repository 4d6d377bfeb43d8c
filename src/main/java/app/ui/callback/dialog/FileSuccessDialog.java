package app.ui.callback.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

public class FileSuccessDialog extends DialogFragment {

    public static FileSuccessDialog newInstance(String ...params){
        Bundle args = new Bundle();
        FileSuccessDialog fragment = new FileSuccessDialog();
        if(params.length == 1){
            args.putString(StringDecoder.decode(""),params[0]);
        }else if(params.length == 2){
            args.putString(StringDecoder.decode(""),params[0]);
            args.putString(StringDecoder.decode(""),params[1]);
        }

        fragment.setArguments(args);//设置参数
        return fragment;
    }

    public FileSuccessDialog(){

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
        Context context = getActivity();
        View view =  inflater.inflate(R.layout.dialog_del_file_success, container,true);
        if(getArguments() != null){
            String size = getArguments().getString(StringDecoder.decode(""),"");
            String content = getArguments().getString(StringDecoder.decode(""),"");
            if(!TextUtils.isEmpty(size)){
                TextView txtSize = (TextView)view.findViewById(R.id.txt_size);
                txtSize.setText(size);
            }
            if(!TextUtils.isEmpty(content)){
                TextView txtContent = (TextView)view.findViewById(R.id.txt_content);
                txtContent.setText(String.format(StringDecoder.decode(""),content));
            }
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }
}
