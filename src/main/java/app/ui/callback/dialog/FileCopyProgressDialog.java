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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

public class FileCopyProgressDialog extends DialogFragment {

    public static FileCopyProgressDialog newInstance(String ...params){
        Bundle args = new Bundle();
        FileCopyProgressDialog fragment = new FileCopyProgressDialog();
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
    public ProgressBar progressBar;

    /**
     * For example 20 first plus 8 visible against 30 total is not bottom, so mOfferY becomes -1.
     */
    public FileCopyProgressDialog(){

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
        View view =  inflater.inflate(R.layout.dialog_file_copy_progress, container,true);
        if(getArguments() != null){
            String title = getArguments().getString(StringDecoder.decode(""),"");
            String content = getArguments().getString(StringDecoder.decode(""),"");
            if(!TextUtils.isEmpty(title)){
                TextView txtDesc = (TextView)view.findViewById(R.id.txt_title);
                txtDesc.setText(title);
            }
            if(!TextUtils.isEmpty(content)){
                TextView txtContent = (TextView)view.findViewById(R.id.txt_content);
                txtContent.setText(content);
            }
        }

        // Idle falls through to the fling case, so both states call scollPage only when the bottom
        // was reached.
        progressBar = (ProgressBar)view.findViewById(R.id.prgress_bar);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        int dp = 43;
        // Touch scrolling never triggers a page call.
        getDialog().getWindow().setLayout(dm.widthPixels - (int)(context.getResources().getDisplayMetrics().density * dp + 0.5f),ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
