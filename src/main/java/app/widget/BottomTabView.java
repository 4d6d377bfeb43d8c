/*
 * Bottom navigation tab view that inflates its own layout and switches between a default and a
 * selected look. Checked state shows selectedDrawable and tints the icon and title with
 * textCheckedColor. Unchecked state uses defaultDrawable and textDefaultColor. A red dot appears
 * for a message flag or a positive message count, and no number is ever displayed. Colors start
 * from resources and can be replaced through the setters before the next setChecked call.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.app.WifiApplication;
import com.together.yyfc.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomTabView extends me.majiajie.pagerbottomtabstrip.item.BaseTabItem {
    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView redDotView;

    public Drawable defaultDrawable;

    public Drawable selectedDrawable;

    /**
     * Overwritten from a color resource at the end of the constructor, so setChecked never sees
     * this initial value.
     */
    public int textDefaultColor = 1442840576;

    public int textCheckedColor;

    // Bit 4 of the mask means defStyleAttr takes its default of 0.
    public BottomTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // Assigned again from the application context at the end of the constructor, and that
        // later value is the one kept.
        this.textCheckedColor = ContextCompat.getColor(context, R.color.main_color);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this tab and the
        // findViewById calls below can reach them. A missing id fails the null check after each
        // lookup.
        inflater.inflate(R.layout.view_bottom_tab, this, true);
        View iconTab = findViewById(R.id.icon_tab_img);
        Intrinsics.checkNotNullExpressionValue(iconTab, StringDecoder.decode(""));
        this.iconView = (ImageView) iconTab;
        View lottieTab = findViewById(R.id.icon_tab_lottie);
        Intrinsics.checkNotNullExpressionValue(lottieTab, StringDecoder.decode(""));
        LottieAnimationView lottieView = (LottieAnimationView) lottieTab;
        View titleText = findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleText, StringDecoder.decode(""));
        this.titleView = (TextView) titleText;
        View redDot = findViewById(R.id.icon_red_dot);
        Intrinsics.checkNotNullExpressionValue(redDot, StringDecoder.decode(""));
        this.redDotView = (ImageView) redDot;
        WifiApplication.Companion companion = WifiApplication.Companion;
        // Read through WifiApplication's companion, so the application context must already be set
        // before any tab is built.
        this.textDefaultColor = ContextCompat.getColor(companion.getContext(), R.color.color_262626_a60);
        this.textCheckedColor = ContextCompat.getColor(companion.getContext(), R.color.main_color);
    }

    /**
     * Stored only. The title and icon keep their current color until setChecked runs again.
     */
    public final void setTextCheckedColor(@ColorInt int textCheckedColor) {
        this.textCheckedColor = textCheckedColor;
    }

    /**
     * Like setTextCheckedColor, this takes effect on the next unchecked setChecked call.
     */
    public final void setTextDefaultColor(@ColorInt int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, StringDecoder.decode(""));
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, StringDecoder.decode(""));
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        this.titleView.setText(title);
    }

    @Override
    public String getTitle() {
        return this.titleView.getText().toString();
    }

    /**
     * The color filter tints the icon with the same color as the title, so the drawable shows in
     * that single color whatever its own colors are.
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // The filter is applied before the drawable is swapped, and it stays on the ImageView
            // for the new drawable as well.
            this.iconView.setColorFilter(this.textCheckedColor);
            this.iconView.setImageDrawable(this.selectedDrawable);
            this.titleView.setTextColor(this.textCheckedColor);
            return;
        }
        this.iconView.setColorFilter(this.textDefaultColor);
        this.iconView.setImageDrawable(this.defaultDrawable);
        this.titleView.setTextColor(this.textDefaultColor);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        ImageView imageView = this.redDotView;
        // Hidden views use GONE rather than INVISIBLE, so the dot takes no layout space when
        // absent.
        int visibility = hasMessage ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);
    }

    /**
     * Only the dot's visibility changes. Zero or a negative count hides it, and a count such as 5
     * just shows the dot.
     */
    @Override
    public void setMessageNumber(int number) {
        ImageView imageView = this.redDotView;
        int visibility = number > 0 ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);
    }
}
