/*
 * Displays one member's profile, passed in the intent, and lets the user freeze or unfreeze,
 * delete or edit that member. initData loads the member and the current user's role, and initViews
 * draws the profile through updateView and attaches the listeners. Toggling the state switch opens
 * a confirmation dialog whose submit calls memberUpdate. Cancel, a failed request or a non-200
 * reply turns the switch back through setSwitchSilently, while success writes the new state into
 * the model. Editing opens MemberAddActivity for a result, and the returned model replaces the
 * current one and is redrawn.
 */
package com.evvetix.activity.member;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityMemberDetailBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.service.MemberService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class MemberDetailActivity extends BaseNewActivity<ActivityMemberDetailBinding> {
  private Dialog dialog;
  private Context mContext = this;
  /**
   * Set to false only while the switch is reverted in code, so that the revert does not open another
   * confirmation dialog.
   */
  private boolean isUserClick = true;
  /**
   * The signed-in user's role, read from preferences; 0 blocks deletion with a notice before any
   * permission check.
   */
  private int role = 0;
  private MemberPostListAdapter mAdapter;
  /**
   * The member being shown. It is updated in place after a successful state change and replaced
   * when an edit returns, so later requests and redraws use the latest values.
   */
  private MemberListModel.DataDTO.ListDTO memberModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected ActivityMemberDetailBinding initBinding() {
    return ActivityMemberDetailBinding.inflate(getLayoutInflater());
  }

  //初始化数据
  @Override
  protected void initData() {
    // The member comes from the "memberModel" extra; updateView dereferences it with no null
    // check, so it must be set before initViews.
    memberModel = (MemberListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("memberModel");
    role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
    super.initData();
  }

  @Override
  protected void initViews() {
    StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
    //将状态文字及图标颜色设置黑色
    Utils.setAndroidNativeLightStatusBar(this, true);
    //弹出框
    dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading_dots));

    //title
    binding.commonTitle.centerText.setText(getString(R.string.member_detail_title));

    // Drawing happens before the listeners are attached, so the initial setChecked in updateView
    // fires no listener.
    updateView();
    initClickListeners();
    super.initViews();
  }

  /**
   * Shows the state row and the delete and update buttons only when the user holds the matching
   * permission string.
   */
  private void updatePermission() {
    binding.stateLv.setVisibility(Utils.checkPermission("member:changeState") ? View.VISIBLE : View.GONE);
    binding.deleteBtn.setVisibility(Utils.checkPermission("member:del") ? View.VISIBLE : View.GONE);
    binding.updateBtn.setVisibility(Utils.checkPermission("member:update") ? View.VISIBLE : View.GONE);
  }

  //更新UI数据
  private void updateView() {

    // Sex 1 selects one icon and any other value selects the other.
    binding.sexIv.setBackgroundResource(memberModel.getSex() == 1 ? R.mipmap.member_icon_4 : R.mipmap.member_icon_5);
    // Member roles 0, 1 and 2 each get their own badge, and role 2 also hides the bottom action
    // area; any other role sets no badge.
    switch (memberModel.getRole()) {
      case 0:
        binding.role.setBackgroundResource(R.mipmap.member_icon_3);
        break;
      case 1:
        binding.role.setBackgroundResource(R.mipmap.member_icon_2);
        break;
      case 2:
        binding.role.setBackgroundResource(R.mipmap.member_icon_1);
        binding.bottomView.setVisibility(View.GONE);
        break;
    }
    // The state badge is visible only for state 0, the same condition that checks the switch.
    binding.state.setVisibility(memberModel.getState() == 0 ? View.VISIBLE : View.GONE);
    binding.name.setText(memberModel.getName());
    binding.mobile.setText(memberModel.getMobile());
    binding.deptName.setText(memberModel.getDept_route());
    binding.employeeNo.setText(TextUtil.getSafeText(memberModel.getEmployee_no()));
    binding.type.setText(getString(memberModel.getType() == 0 ? R.string.member_member_2 : R.string.member_member_3));


    binding.postList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    ((SimpleItemAnimator) binding.postList.getItemAnimator()).setSupportsChangeAnimations(false);
    mAdapter = new MemberPostListAdapter(R.layout.item_post_add_view, memberModel.getPost_list());
    mAdapter.setType(1);
    binding.postList.setAdapter(mAdapter);


    //审批权限岗位
    String postAuthorizedListNames = "";
    // Names are joined with a trailing "、", which is cut off afterwards: ["A", "B"] gives "A、B、"
    // and then "A、B". An empty list leaves the text empty.
    for (int i = 0; i < memberModel.getPost_authorized_list().size(); i++) {
      MemberListModel.DataDTO.ListDTO.PostAuthorizedListDTO postModel = memberModel.getPost_authorized_list().get(i);
      postAuthorizedListNames += postModel.getName() + "、";
    }
    if (postAuthorizedListNames.length() > 0) {
      postAuthorizedListNames = postAuthorizedListNames.substring(0, postAuthorizedListNames.length() - 1);
    }
    binding.postAuthorizedList.setText(TextUtil.getSafeText(postAuthorizedListNames));

    //上级人员列表
    String higherUpListNames = "";
    // Same joining as for the authorized posts, applied to the higher-up names.
    for (int i = 0; i < memberModel.getHigher_up_list().size(); i++) {
      MemberListModel.DataDTO.ListDTO.HigherUpListDTO higherUpModel = memberModel.getHigher_up_list().get(i);
      higherUpListNames += higherUpModel.getName() + "、";
    }
    if (higherUpListNames.length() > 0) {
      higherUpListNames = higherUpListNames.substring(0, higherUpListNames.length() - 1);
    }
    binding.higherUpPersons.setText(TextUtil.getSafeText(higherUpListNames));

    binding.entryDate.setText(TextUtil.getSafeText(memberModel.getEntry_date()));
    // Start and end dates are shown as one range joined by "~".
    binding.date.setText(TextUtil.getSafeText(memberModel.getStart_date() + "~" + memberModel.getEnd_date()));
    binding.email.setText(TextUtil.getSafeText(memberModel.getEmail()));
    binding.stateSwitch.setChecked(memberModel.getState() == 0);//切换状态
  }

  /**
   * Sets the switch in code; isUserClick is false meanwhile, so the listener opens no dialog.
   */
  private void setSwitchSilently(boolean checked) {
    // The flag is restored right after, because setChecked calls the listener synchronously before
    // returning.
    isUserClick = false;
    binding.stateSwitch.setChecked(checked);
    isUserClick = true;
  }

  private void initClickListeners() {
    binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
    //切换状态
    binding.stateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      //判断是否有岗位信息不能修改状态
      if (memberModel.getPost_list().size() == 0) {
        // With no posts the change is refused: a user toggle gets a notice and is reverted
        // silently. The revert re-enters this listener with isUserClick false and just returns.
        if (isUserClick) {
          CustomToast.showCustomToast(mContext, getString(R.string.member_post_empty), Gravity.CENTER, 0, 0, 0);
          setSwitchSilently(!isChecked);
        }
        return;
      }
      //判断是否有权限
      if (!Utils.checkPermission(mContext, "member:changeState")) {
        // Without permission the switch is set back to match the stored state instead of opening a
        // dialog.
        binding.stateSwitch.setChecked(memberModel.getState() == 0);
        return;
      }
      // Reverts made through setSwitchSilently stop here, after the checks above.
      if (!isUserClick) {
        return;
      }
      String notice = isChecked ? getString(R.string.member_freeze_confirm) : getString(R.string.member_unfreeze_confirm);
      // Checked maps to status 0 and unchecked to 1. For example, turning the switch on asks the
      // freeze question and sends 0.
      int updateStatus = isChecked ? 0 : 1;
      showConfirmationDialog(notice, updateStatus, isChecked);
    });

    //删除成员
    binding.deleteBtn.setOnClickListener(v -> {
      // Users with role 0 see a not-open notice, and the permission check runs only after that.
      if (role == 0) {
        CustomToast.showCustomToast(mContext, getString(R.string.common_permission_not_open), Gravity.CENTER, 0, 0, 0);
        return;
      }
      if (!Utils.checkPermission(mContext, "member:del")) {
        return;
      }
      CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
              getString(R.string.member_delete_confirm),
              getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                  memberDel();
                }

                @Override
                public void onCancel() {
                }
              });
    });
    //修改成员
    binding.updateBtn.setOnClickListener(v -> {
      if (!Utils.checkPermission(mContext, "member:update")) {
        return;
      }
      Intent intent = new Intent(mContext, MemberAddActivity.class);
      intent.putExtra("id", memberModel.getId());
      intent.putExtra("memberModel", memberModel);
      // The request code lets onActivityResult pick out the edit result.
      startActivityForResult(intent, StaticDataUtils.toUpdateMember);
    });
  }

  //显示确认切换状态对话框
  private void showConfirmationDialog(String notice, int updateStatus, final boolean originalSwitchState) {
    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), notice,
            getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
              @Override
              public void onSubmit() {
                // Submit sends the chosen status; the switch stays where the user put it until the
                // reply arrives.
                memberUpdate(updateStatus);
              }

              @Override
              public void onCancel() {
                // 如果取消，恢复开关到原始状态
                // originalSwitchState is the value the user just toggled to, so its negation puts
                // the switch back.
                setSwitchSilently(!originalSwitchState);
              }
            });
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //更新成员
    if (resultCode == StaticDataUtils.backToMember && requestCode == StaticDataUtils.toUpdateMember) {
      memberModel = (MemberListModel.DataDTO.ListDTO) data.getSerializableExtra("memberModel");
      updateView();
    }
  }

  private void memberDel() {
    // The server message is shown for every reply, but the screen closes only when the code is
    // "200".
    MemberService.memberDel(memberModel.getId(), new MemberService.HttpSuccessModelCallback() {
      @Override
      public void onSuccess(HttpSuccessModel responeModel) {
        CustomToast.showCustomToast(mContext, responeModel.getMsg(), Gravity.CENTER, 0, 0, 0);
        try {
          // Switching on a null code would throw NullPointerException, which the catch prints.
          switch (responeModel.getCode()) {
            case "200":
              finish();
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(String errorMessage) {
        // On failure the screen stays open and only the error is shown.
        CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
      }
    });
  }

  private void memberUpdate(int updateStatus) {
    // The loading dialog is cancelled on every reply and on failure.
    dialog.show();
    // The post, higher-up and authorized-post lists are sent as JSON strings built by Gson.
    String postList = new Gson().toJson(memberModel.getPost_list());
    String higherUpList = new Gson().toJson(memberModel.getHigher_up_list());
    String postAuthorizedList = new Gson().toJson(memberModel.getPost_authorized_list());
    // All other fields are sent back as stored, with an empty string in the fourth position; only
    // the status is new.
    MemberService.memberUpdate(memberModel.getId(), memberModel.getDept_id(), memberModel.getName(), "", postList,
            higherUpList, memberModel.getEmail(), memberModel.getStart_date(), memberModel.getEnd_date(),
            memberModel.getEntry_date(), memberModel.getSex(), postAuthorizedList, updateStatus,
            memberModel.getEmployee_no(), memberModel.getType(), memberModel.getRole(), new MemberService.HttpSuccessModelCallback() {
              @Override
              public void onSuccess(HttpSuccessModel responeModel) {
                dialog.cancel();
                try {
                  switch (responeModel.getCode()) {
                    case "200":
                      // The switch was already moved by the user; the model takes the new state
                      // so later reverts, edits and redraws start from it.
                      memberModel.setState(updateStatus);
                      binding.state.setVisibility(updateStatus == 0 ? View.VISIBLE : View.GONE);//显示变化
                      CustomToast.showCustomToast(mContext, updateStatus == 0 ? getString(R.string.member_freeze_success) : getString(R.string.member_unfreeze_success), Gravity.CENTER, 0, 0, 0);
                      break;
                    default:
                      // A non-200 reply flips the switch back: status 0 came from checking it, so
                      // it is unchecked again, and status 1 checks it again.
                      setSwitchSilently(updateStatus != 0);
                      CustomToast.showCustomToast(mContext, responeModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                      break;
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(String errorMessage) {
                dialog.cancel();
                // Same revert as for a non-200 reply, done silently so no new dialog opens.
                setSwitchSilently(updateStatus != 0);
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
              }
            });
  }

}
