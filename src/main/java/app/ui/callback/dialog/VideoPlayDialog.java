/*
 * Dialog fragment showing a video's title, size, duration and source path, with cancel and delete
 * buttons. newInstance stores the four strings in the arguments bundle, and onCreateView reads
 * them back under the same keys. onStart centres the window and sizes it to the screen width minus
 * a fixed margin. context is set in onCreateView and read in onStart, so onStart relies on the
 * view having been created first.
 */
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

public class VideoPlayDialog extends DialogFragment {

    public Context context;
    public ConfirmListener confirmListener;

    /**
     * Values go into the arguments bundle because it is restored with the fragment after
     * recreation, unlike plain fields.
     */
    public static VideoPlayDialog newInstance(String title, String videoSize, String videoTime, String videoPath) {
        VideoPlayDialog fragment = new VideoPlayDialog();
        Bundle args = new Bundle();
        // Each key must match the one read in onCreateView, or that field falls back to an empty
        // string.
        args.putString(StringDecoder.decode(""), title);
        args.putString(StringDecoder.decode(""), videoSize);
        args.putString(StringDecoder.decode(""), videoTime);
        args.putString(StringDecoder.decode(""), videoPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onStart needs it to reach the window manager and display
        // metrics.
        context = getActivity();
        // With attachToRoot true, inflate returns the container rather than the layout root when a
        // container is given; the lookups below then search inside it.
        View collapsed = inflater.inflate(R.layout.dialog_video_play, container, true);

        TextView txtTitle = collapsed.findViewById(R.id.txt_title);
        Button btnCancel = collapsed.findViewById(R.id.btn_cancel);
        Button btnDel = collapsed.findViewById(R.id.btn_del);
        TextView txtSize = collapsed.findViewById(R.id.txt_size);
        TextView txtDuration = collapsed.findViewById(R.id.txt_duration);
        TextView txtFrom = collapsed.findViewById(R.id.txt_from);

        // Without arguments the text views keep their layout defaults and only the button
        // listeners are set.
        if (getArguments()!=null) {
            // Each read defaults to an empty string, so a missing key never yields null.
            String title = getArguments().getString(StringDecoder.decode(""), "");
            String videoSize = getArguments().getString(StringDecoder.decode(""), "");
            String videoTime = getArguments().getString(StringDecoder.decode(""), "");
            String videoPath = getArguments().getString(StringDecoder.decode(""), "");

            // An empty title keeps the layout's own title text; size and path are always
            // formatted, even when empty.
            if (!TextUtils.isEmpty(title)) {
                txtTitle.setText(title);
            }
            // Size and path are each inserted into a decoded format string, while the duration is
            // shown as given.
            txtSize.setText(String.format(StringDecoder.decode(""), videoSize));
            txtDuration.setText(videoTime);
            txtFrom.setText(String.format(StringDecoder.decode(""), videoPath));
        }

        //取消按钮操作
        btnCancel.setOnClickListener(new PrimaryDialogCancelClick(this));
        //确认按钮点击事件
        btnDel.setOnClickListener(new PrimaryDialogConfirmClick(this));

        return collapsed;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centring and sizing act on the same dialog window, after super.onStart has run.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        //设置大小使其左右留有空间
        Window window = getDialog().getWindow();
        //得到屏幕的宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The decoded service name must resolve to a WindowManager, or the cast fails.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //转换得到的dp为px
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 43 dp is converted to px with +0.5 rounding: at density 3.0, 43 × 3 + 0.5 = 129.5,
        // truncated to 129 px, so a 1080 px wide screen gives a 951 px window.
        int transform = (int) (43 * dm.density + 0.5f);//将左右间距换算成px
        // Width comes from the default display's metrics and the margin from the resources'
        // density; height wraps the content.
        window.setLayout(displayMetrics.widthPixels-transform, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This override does not call super, so none of the dialog's own state is added to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * One-method callback for the confirm action, held in the confirmListener field.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
