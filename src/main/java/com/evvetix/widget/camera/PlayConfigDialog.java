/*
 * Shows a bottom sheet for editing camera playback settings: a three-way choice stored as
 * flowPattern, an on/off timer with a close-time number, and a two-way decrypt choice. Each choice
 * is read once from SharedPreferencesUtils into a one-element array, and the click listeners
 * change only that array and the highlight icons. Nothing is written back until the submit button
 * is pressed, so closing or cancelling discards every edit. The close-time field is kept between 0
 * and 10000 by the minus and plus buttons and by a TextWatcher, and each change refreshes the
 * button icons through updateTimeBtnStatus.
 */
package com.evvetix.widget.camera;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogCameraConfigViewBinding;
import com.evvetix.widget.CommonDialog;

/**编辑播放配置的弹框*/
public class PlayConfigDialog {

    public static void showCameraPlayDialog(Context context){
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogCameraConfigViewBinding binding = DialogCameraConfigViewBinding.inflate(LayoutInflater.from(context));
        // 将view传递进去
        dialog.setContentView(binding.getRoot());
        // One-element arrays let the click lambdas below change values that are captured as final;
        // they hold the pending choices until submit.
        final int [] flowPattern = {SharedPreferencesUtils.getIntValue(StaticDataUtils.flowPattern)};
        final int [] timeSwitch = {SharedPreferencesUtils.getIntValue(StaticDataUtils.timeSwitch)};
        final int [] autoDecrypt = {SharedPreferencesUtils.getIntValue(StaticDataUtils.AutoDecrypt)};
        final int [] closeTime = {SharedPreferencesUtils.getIntValue(StaticDataUtils.closeTime)};

        //图形选择状态
        resetFlow( binding );
        // Each reset helper clears all options in its group before one is highlighted. A stored
        // flowPattern other than 0, 2 or -1 therefore leaves no option highlighted, and
        // flowPattern keeps that value until the user taps a choice.
        if(flowPattern[0] == 0){
            binding.value1Iv1.setBackgroundResource(R.mipmap.common_select_icon);
        }else if(flowPattern[0] == 2){
            binding.value1Iv2.setBackgroundResource(R.mipmap.common_select_icon);
        }else if(flowPattern[0] == -1){
            binding.value1Iv3.setBackgroundResource(R.mipmap.common_select_icon);
        }

        //定时关闭的显示和隐藏状态
        resetTime( binding );
        // Only 0 counts as off here, and any other stored value shows the close-time row as on.
        if(timeSwitch[0] == 0){
            binding.timeLv.setVisibility( View.GONE );
            binding.value2Iv1.setBackgroundResource(R.mipmap.common_select_icon);
        }else {
            binding.timeLv.setVisibility( View.VISIBLE );
            binding.value2Iv2.setBackgroundResource(R.mipmap.common_select_icon);
        }
        //定时关闭的时间
        setCloseTime( binding,closeTime[0] );

        resetDecrypt( binding );
        if(autoDecrypt[0] == 0){
            binding.value3Iv1.setBackgroundResource(R.mipmap.common_select_icon);
            // The notice text follows the decrypt choice, so it is set here for the stored value
            // and again in listenerDecrypt.
            binding.noticeTv.setText( context.getString( R.string.camera_video_encrypt_play_device ) );
        }else {
            binding.value3Iv2.setBackgroundResource(R.mipmap.common_select_icon);
            binding.noticeTv.setText( context.getString( R.string.camera_video_encrypt_auto_decrypt ) );
        }


        // One shared listener serves a whole group, telling the rows apart by view id; a tap
        // clears the group and then marks only the tapped row.
        View.OnClickListener listenerFlow = view -> {
            resetFlow( binding );
            if (view.getId() == binding.value1Lv1.getId()){
                binding.value1Iv1.setBackgroundResource(R.mipmap.common_select_icon);
                flowPattern[0] = 0;
            }else if(view.getId() == binding.value1Lv2.getId()){
                binding.value1Iv2.setBackgroundResource(R.mipmap.common_select_icon);
                flowPattern[0] = 2;
            }else if(view.getId() == binding.value1Lv3.getId()){
                binding.value1Iv3.setBackgroundResource(R.mipmap.common_select_icon);
                flowPattern[0] = -1;
            }
        };

        View.OnClickListener listenerTime = view -> {
            resetTime( binding );
            if (view.getId() == binding.value2Lv1.getId()){
                binding.value2Iv1.setBackgroundResource(R.mipmap.common_select_icon);
                binding.timeLv.setVisibility( View.GONE );
                timeSwitch[0] = 0;
            }else if(view.getId() == binding.value2Lv2.getId()){
                binding.value2Iv2.setBackgroundResource(R.mipmap.common_select_icon);
                binding.timeLv.setVisibility( View.VISIBLE );
                timeSwitch[0] = 1;
            }
        };

        View.OnClickListener listenerDecrypt = view -> {
            resetDecrypt( binding );
            if (view.getId() == binding.value3Lv1.getId()){
                binding.value3Iv1.setBackgroundResource(R.mipmap.common_select_icon);
                binding.noticeTv.setText( context.getString( R.string.camera_video_encrypt_play_device ) );
                autoDecrypt[0] = 0;
            }else if(view.getId() == binding.value3Lv2.getId()){
                binding.value3Iv2.setBackgroundResource(R.mipmap.common_select_icon);
                binding.noticeTv.setText( context.getString( R.string.camera_video_encrypt_auto_decrypt ) );
                autoDecrypt[0] = 1;
            }
        };

        binding.value1Lv1.setOnClickListener( listenerFlow );
        binding.value1Lv2.setOnClickListener( listenerFlow );
        binding.value1Lv3.setOnClickListener( listenerFlow );
        binding.value2Lv1.setOnClickListener( listenerTime );
        binding.value2Lv2.setOnClickListener( listenerTime );
        binding.value3Lv1.setOnClickListener( listenerDecrypt );
        binding.value3Lv2.setOnClickListener( listenerDecrypt );

        // Decrementing stops at 0. Starting from 1, the field becomes 0, and further taps leave it
        // at 0.
        binding.deBtn.setOnClickListener(v -> {
            int time = getCloseTime(binding);
            if(time > 0) time--;
            setCloseTime(binding,time);
            updateTimeBtnStatus(binding,time);
        });

        // Incrementing stops at 10000, the same upper bound the TextWatcher enforces on typed
        // input.
        binding.addBtn.setOnClickListener(v -> {
            int time = getCloseTime(binding);
            if(time < 10000) time++;
            setCloseTime(binding,time);
            updateTimeBtnStatus(binding,time);
        });
        // setCloseTime calls setText, which fires afterTextChanged again. On that second pass the
        // text already equals the clamped number, so the check before setCloseTime stops the loop.
        binding.closeTime.addTextChangedListener(new TextWatcher() {
            // The last accepted value is captured from the field when the watcher is attached,
            // after the stored close time was already written into it.
            private String lastValid = String.valueOf(getCloseTime(binding));
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Clearing the field writes 0 back, so the field is never left blank.
                if (str.isEmpty()) {
                    lastValid = "0";
                    setCloseTime(binding,0);
                    updateTimeBtnStatus(binding,0);
                } else {
                    try {
                        int count = Integer.parseInt(str);
                        if (count < 0) count = 0;
                        // Typing 12000 is clamped to 10000 and rewritten, while typing 500 equals
                        // its own parse and is left as typed.
                        if (count > 10000) count = 10000;
                        // Leading zeros also trigger a rewrite: "007" parses to 7, which differs
                        // from the text, so the field is replaced with "7".
                        if (!str.equals(String.valueOf(count))) {
                            setCloseTime(binding,count);
                        }
                        lastValid = String.valueOf(count);
                        updateTimeBtnStatus(binding,count);
                    } catch (NumberFormatException e) {
                        setCloseTime(binding,Integer.parseInt(lastValid));
                        updateTimeBtnStatus(binding,Integer.parseInt(lastValid));
                    }
                }
            }
        });
        // Sets the button icons for the initial close time, because the watcher only runs on later
        // edits.
        updateTimeBtnStatus(binding,getCloseTime(binding));

        binding.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Submit is the only place the pending values reach SharedPreferencesUtils.
        binding.submit.setOnClickListener(view -> {
            SharedPreferencesUtils.setIntValue(StaticDataUtils.flowPattern,flowPattern[0]);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.timeSwitch,timeSwitch[0]);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.AutoDecrypt,autoDecrypt[0]);
            // The close time is saved only when the timer is on (value 1); otherwise 0 is stored.
            if(timeSwitch[0] == 1){
                String closeStr = binding.closeTime.getText().toString();
                // getIntSafe falls back to 0 if the text does not parse.
                int count = getIntSafe(closeStr);
                SharedPreferencesUtils.setIntValue(StaticDataUtils.closeTime,count);
            }else{
                SharedPreferencesUtils.setIntValue(StaticDataUtils.closeTime,0);
            }
            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);

        dialog.show();
    }

    /**
     * Catches any Exception, not just NumberFormatException, and returns 0 in that case.
     */
    private static int getIntSafe(String str) {
        try { return Integer.parseInt(str.trim()); } catch (Exception e) { return 0; }
    }
    private static void resetFlow(DialogCameraConfigViewBinding binding){
        binding.value1Iv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value1Iv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value1Iv3.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
    }
    private static void resetTime(DialogCameraConfigViewBinding binding){
        binding.value2Iv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value2Iv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        // Resetting the timer group also hides the close-time row, and the caller shows it again
        // only for the on choice.
        binding.timeLv.setVisibility(View.GONE);
    }
    private static void resetDecrypt(DialogCameraConfigViewBinding binding){
        binding.value3Iv1.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
        binding.value3Iv2.setBackgroundResource(R.drawable.border_999999_bg_ffffff);
    }
    /**
     * Reads the field as a number, treating blank or unparsable text as 0.
     */
    private static int getCloseTime(DialogCameraConfigViewBinding binding){
        String s = binding.closeTime.getText().toString().trim();
        if (s.isEmpty()) return 0;
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
    }
    private static void setCloseTime(DialogCameraConfigViewBinding binding,int time){
        binding.closeTime.setText(String.valueOf(time));
        // Moves the cursor to the end of the new text, so typing continues after the digits.
        binding.closeTime.setSelection(binding.closeTime.getText().length());
    }

    /**
     * Picks each button's icon by range: minus shows de_icon at 0 or below and de_icon2 above 0,
     * and plus shows add_icon2 at 10000 or more and add_icon below that.
     */
    private static void updateTimeBtnStatus(DialogCameraConfigViewBinding binding,int time){
        if(time <= 0){
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon);
        }else{
            binding.deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }
        if(time >= 10000){
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon2);
        }else{
            binding.addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }

}
