// Stand-in for RichText (com.zzhoujay.richtext), written for this project from the app's
// callers; only the members the app calls.
package com.zzhoujay.richtext;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RichTextConfig {

    /**
     * The settings of one rendering. into() sets the HTML (through Html.fromHtml) as the
     * TextView's text: links call the url listener (and open in a browser unless it returns
     * true); each image shows as a grey box (the TextView's width when autoFix is on) that calls
     * the image listener with all image URLs and its index.
     */
    public static class RichTextConfigBuild {
        private final String source;
        private boolean autoFix;
        private OnUrlClickListener urlClick;
        private OnImageClickListener imageClick;

        RichTextConfigBuild(String source) {
            this.source = source == null ? "" : source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            this.urlClick = listener;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            this.imageClick = listener;
            return this;
        }

        public RichText into(TextView textView) {
            float density = textView.getResources().getDisplayMetrics().density;
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width <= 0) {
                width = textView.getResources().getDisplayMetrics().widthPixels;
            }
            final int fullWidth = width;
            // Each image becomes a fixed grey placeholder box here, unlike RichText, which loads
            // the picture from its source and shows that.
            Html.ImageGetter images = src -> {
                Drawable box = new ColorDrawable(Color.parseColor("#EEEEEE"));
                int w = autoFix ? fullWidth : (int) (100 * density);
                box.setBounds(0, 0, w, autoFix ? w * 9 / 16 : w);
                return box;
            };
            Spanned html = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, images, null);
            SpannableStringBuilder text = new SpannableStringBuilder(html);
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                String url = span.getURL();
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (urlClick != null && urlClick.urlClicked(url)) {
                            return;
                        }
                        try {
                            widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
            Arrays.sort(imageSpans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
            List<String> urls = new ArrayList<>();
            for (ImageSpan span : imageSpans) {
                urls.add(span.getSource());
            }
            for (int i = 0; i < imageSpans.length; i++) {
                final int index = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (imageClick != null) {
                            imageClick.imageClicked(urls, index);
                        }
                    }
                }, text.getSpanStart(imageSpans[i]), text.getSpanEnd(imageSpans[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return new RichText(textView);
        }
    }
}
