/*
 * Shows a centred result dialog after a check is submitted, with a toggle whose state is saved to
 * shared preferences whichever button closes the dialog. The cancel button opens a screen chosen
 * by toWhere and fromPicCheckDetail. The submit button opens either the detail of the given check
 * or the history list, depending on patrolCheckId. Both buttons start their target with clear-top
 * and single-top flags, finish the calling activity and then dismiss the dialog.
 */
package com.evvetix.widget.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evvetix.R;
import com.evvetix.activity.common.SelectSpaceActivity;
import com.evvetix.activity.home.HomeActivity;
import com.evvetix.activity.patrol.OutlineSpaceActivity;
import com.evvetix.activity.patrol.PatrolDetailActivity;
import com.evvetix.activity.patrol.PatrolHisActivity;
import com.evvetix.activity.spotcheck.PicCheckDetailActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.DialogSpotCheckSubmitSuccessBinding;
import com.evvetix.widget.CommonDialog;

public class CheckSubmitResDialog {
    private Context mContext;
    private DialogSpotCheckSubmitSuccessBinding binding;
    private Dialog dialog;
    /**
     * Starts false for each instance and is not reset by showDialog, so reusing one instance keeps
     * the last toggle state.
     */
    private boolean checkSubmitNotice=false;
    public void showDialog(Context context, Activity activity,String toWhere,String msg,boolean fromPicCheckDetail,int patrolCheckId,String tableDate) {
        mContext = context;
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogSpotCheckSubmitSuccessBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        this.binding.title.setText(msg);
        this.binding.isShow.setOnClickListener(view -> {
            checkSubmitNotice=!checkSubmitNotice;
            // The icon follows the flag: a tap from false sets true and shows the selected icon.
            binding.selectIcon.setBackgroundResource(checkSubmitNotice?R.mipmap.common_select_icon:R.drawable.border_999999_bg_ffffff_10);
        });
        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before navigation, under the StaticDataUtils.checkSubmitNotice
                // key, whether or not the user touched the toggle.
                SharedPreferencesUtils.setBooleanValue(StaticDataUtils.checkSubmitNotice,checkSubmitNotice);
                Intent intent=null;
                // toWhere is compared as a string; the spdj and xxdj targets also get their own
                // StaticDataUtils value as the toWhere extra, the zpdj targets get none.
                switch (toWhere){
                    case "spdj":
                        intent= new Intent(mContext, SelectSpaceActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.spdj);
                        break;
                    case "xxdj":
                        intent= new Intent(mContext, OutlineSpaceActivity.class);
                        intent.putExtra("toWhere", StaticDataUtils.xxdj);
                        break;
                    case "zpdj":
                        if(fromPicCheckDetail){
                            intent= new Intent(mContext, PicCheckDetailActivity.class);
                        }else{
                            intent= new Intent(mContext, HomeActivity.class);
                        }
                        break;
                }
                // With these flags an instance of the target already in the task is brought
                // forward with the activities above it cleared, instead of a new one being
                // stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
                activity.finish();
                dismissDialog();
            }
        });
        this.binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.setBooleanValue(StaticDataUtils.checkSubmitNotice,checkSubmitNotice);
                Intent intent;
                // Example: patrolCheckId 12 opens that record's detail along with table_date; 0 or
                // a negative id opens the history list instead.
                if(patrolCheckId>0){
                    intent = new Intent(mContext, PatrolDetailActivity.class);
                    intent.putExtra("record_type", "check");
                    intent.putExtra("patrol_check_id",patrolCheckId);
                    intent.putExtra("table_date",tableDate);
                    intent.putExtra("from","check_submit");
                }else{
                    intent = new Intent(mContext, PatrolHisActivity.class);
                    intent.putExtra("toWhere", StaticDataUtils.xjjl);
                    intent.putExtra("from","check_submit");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
                activity.finish();
                dismissDialog();
            }
        });
        CommonDialog.setWindow(dialog, Gravity.CENTER);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
