/*
 * Builds a settings row from an inflated layout binding: an icon, a title, and on the right either
 * a switch or a text, never both. XML attributes set the starting icon, title and which right-hand
 * view is shown. After that, every accessor goes straight to the binding's views, except getSwitch
 * and setSwitch. Those read and replace a separate switchCompat field, which starts out as the
 * binding's rightSwitch.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.text.StringDecoder;

import com.together.yyfc.R;

import com.solroto.widget.databinding.HbViewSettingItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItem extends FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout.
     */
    @NonNull
    public final HbViewSettingItemBinding binding;
    /**
     * setSwitch only reassigns this reference. It does not put the new switch into the layout, and
     * getShowSwitch and setShowSwitch keep using binding.rightSwitch.
     */
    public SwitchCompat switchCompat;

    public SettingItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        switchCompat = binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, StringDecoder.decode(""));
        // Attributes are read by their position in R.styleable.SettingItem: 0 is the icon, 1 the
        // show-switch flag, 2 the title.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SettingItem, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
        // With no icon attribute this passes null, which leaves the icon view empty.
        setIcon(typedArray.getDrawable(0));
        String title = typedArray.getString(2);
        // A missing title becomes an empty string because setTitle rejects null.
        setTitle(title == null ? "" : title);
        // The default is false, so the right-hand text shows unless the attribute asks for the
        // switch.
        setShowSwitch(typedArray.getBoolean(1, false));
        typedArray.recycle();
        binding.rightSwitch.setHighlightColor(-16657755);
    }

    public final HbViewSettingItemBinding getBinding() {
        return binding;
    }

    public final Drawable getIcon() {
        return binding.icon.getDrawable();
    }

    public final void setIcon(Drawable icon) {
        binding.icon.setImageDrawable(icon);
    }

    /**
     * Resource-id overload; it loads the drawable through the image view instead of taking one
     * already built.
     */
    public final void setIcon(@DrawableRes int icon) {
        binding.icon.setImageResource(icon);
    }

    public final boolean getShowSwitch() {
        SwitchCompat rightSwitch = binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // Only VISIBLE counts as shown; setShowSwitch itself only ever uses VISIBLE or GONE.
        return rightSwitch.getVisibility() == VISIBLE;
    }

    public final void setShowSwitch(boolean flag) {
        SwitchCompat rightSwitch = binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // The switch and the right-hand text always get opposite visibility, so exactly one of
        // them takes the right side of the row.
        rightSwitch.setVisibility(flag ? VISIBLE : GONE);
        View rightText = binding.rightText;
        Intrinsics.checkNotNullExpressionValue(rightText, StringDecoder.decode(""));
        rightText.setVisibility(flag ? GONE : VISIBLE);
    }

    public final CharSequence getRightText() {
        CharSequence text = binding.rightText.getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        return text;
    }

    public final void setRightText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        // The text stays in the binding even while the switch hides it, and shows again when the
        // switch is turned off.
        binding.rightText.setText(text);
    }

    public final CharSequence getTitle() {
        CharSequence title = binding.title.getText();
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
        return title;
    }

    public final void setTitle(@NonNull CharSequence title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        binding.title.setText(title);
    }

    public final SwitchCompat getSwitch() {
        return switchCompat;
    }

    public final void setSwitch(@NonNull SwitchCompat switchCompat) {
        Intrinsics.checkNotNullParameter(switchCompat, StringDecoder.decode(""));
        this.switchCompat = switchCompat;
    }
}
