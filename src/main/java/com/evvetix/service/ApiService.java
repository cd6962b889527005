/*
 * Declares the app's HTTP API as a Retrofit service interface, where each abstract method stands
 * for one POST endpoint on the backend. The endpoints cover departments and spaces, members and
 * companies, devices and channels, GB28181 credentials and licences, alarm messages, patrol
 * checks, evaluations and questionnaires, customer-flow statistics, live rooms and sharing, and
 * video evidence. Every call sends its Map argument as the request body, converted by whatever
 * converter the Retrofit instance is built with. Most calls also take a header map; login,
 * registration, SMS, version checks, uploads and a few company calls send only a body. Each
 * returns an RxJava 3 Single holding the parsed response model or an error.
 */
package com.evvetix.service;

import com.evvetix.model.AiAgentPlanConfigModel;
import com.evvetix.model.AiPatrolMsgResultListModel;
import com.evvetix.model.AiSkillListModel;
import com.evvetix.model.AlgorithmModel;
import com.evvetix.model.BannerListModel;
import com.evvetix.model.CameraActivateInfoModel;
import com.evvetix.model.CaptchaModel;
import com.evvetix.model.CaptureFileListModel;
import com.evvetix.model.CaptureListPlanModel;
import com.evvetix.model.CapturePlanDeviceModel;
import com.evvetix.model.ChannelExpandModel;
import com.evvetix.model.ChannelListByDeviceModel;
import com.evvetix.model.CheckDetailQuestionListModel;
import com.evvetix.model.CheckHisModel;
import com.evvetix.model.CheckInfoModel;
import com.evvetix.model.CollectionCreateModel;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.CorpChangeModel;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.CorpListModel;
import com.evvetix.model.CorpMsgPushConfigListModel;
import com.evvetix.model.CorpSafeWatermarkModel;
import com.evvetix.model.CorpTypeModel;
import com.evvetix.model.CoverInfoModel;
import com.evvetix.model.CreateCorpInfoModel;
import com.evvetix.model.CredentialsListModel;
import com.evvetix.model.CredentialsToolsDownloadInfoModel;
import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowRecordBatchModel;
import com.evvetix.model.CustomerFlowRecordRealtimeModel;
import com.evvetix.model.CustomerFlowRecordTimerangeModel;
import com.evvetix.model.CustomerFlowStatisticDayAgegroupModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticDayGenderModel;
import com.evvetix.model.CustomerFlowStatisticDayGlassModel;
import com.evvetix.model.CustomerFlowStatisticDayMaskModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourModel;
import com.evvetix.model.DealtCheckListModel;
import com.evvetix.model.DealtCountModel;
import com.evvetix.model.DealtEvalListModel;
import com.evvetix.model.DealtListModel;
import com.evvetix.model.DeptAddResListModel;
import com.evvetix.model.DeptListCountModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.model.DeviceCapabilityModel;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.DeviceConfigModel;
import com.evvetix.model.DeviceInfoModel;
import com.evvetix.model.DeviceListModel;
import com.evvetix.model.DeviceNvrStatusModel;
import com.evvetix.model.DevicesStatusChannelDaysModel;
import com.evvetix.model.DevicesStatusChannelModel;
import com.evvetix.model.DevicesStatusDevicesDaysModel;
import com.evvetix.model.DevicesStatusDevicesModel;
import com.evvetix.model.DistrictCodeListModel;
import com.evvetix.model.DistrictModel;
import com.evvetix.model.EsTokenModel;
import com.evvetix.model.EvaluateCreateModel;
import com.evvetix.model.EvaluateHisModel;
import com.evvetix.model.EventReportModel;
import com.evvetix.model.ExtraModelListModel;
import com.evvetix.model.EzCommonModel;
import com.evvetix.model.EzTokenModel;
import com.evvetix.model.FaceSearchModel;
import com.evvetix.model.GbChannelPageModel;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;
import com.evvetix.model.GenerateCodeModel;
import com.evvetix.model.GenerateUniqueAccountModel;
import com.evvetix.model.HttpSuccess2Model;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LeavePositionTaskListModel;
import com.evvetix.model.LicenseTypeModel;
import com.evvetix.model.ListWatermarkModel;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberGroupInfoModel;
import com.evvetix.model.LiveExternalMemberGroupModel;
import com.evvetix.model.LiveExternalMemberInfoModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LivePlayerConfigCreateModel;
import com.evvetix.model.LivePlayerConfigListModel;
import com.evvetix.model.LiveRoomInfoModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.model.LiveRoomShareInfoModel;
import com.evvetix.model.LiveRoomShareListModel;
import com.evvetix.model.LiveRoomStyleDetailModel;
import com.evvetix.model.LoginDataModel;
import com.evvetix.model.LoginModel;
import com.evvetix.model.LoginStatusListModel;
import com.evvetix.model.MemberListModel;
import com.evvetix.model.MemberTaskDetailModel;
import com.evvetix.model.MemberTaskListModel;
import com.evvetix.model.MessageListModel;
import com.evvetix.model.ModelListModel;
import com.evvetix.model.ModulesVersionModel;
import com.evvetix.model.MonitoringPhaseListModel;
import com.evvetix.model.MsgConfigModel;
import com.evvetix.model.MsgTypeListModel;
import com.evvetix.model.MustFieldConfigModel;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.model.PatrolCheckRecordModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolCorpConfigModel;
import com.evvetix.model.PatrolEvalApproveModel;
import com.evvetix.model.PatrolEvalDetailQuestionListModel;
import com.evvetix.model.PatrolEvalDraftListModel;
import com.evvetix.model.PatrolEvalDraftQuestionListModel;
import com.evvetix.model.PatrolEvalGroupListModel;
import com.evvetix.model.PatrolEvalInfoModel;
import com.evvetix.model.PatrolEvalItemListModel;
import com.evvetix.model.PatrolEvalQuestionListModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolHisQuestionListModel;
import com.evvetix.model.PatrolItemListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.model.PatrolQuestionPersonModel;
import com.evvetix.model.PatrolRecordListModel;
import com.evvetix.model.PatrolTaskCreateModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.PosOrderStatusDealRecordListModel;
import com.evvetix.model.PosRiskConfigModel;
import com.evvetix.model.PostListModel;
import com.evvetix.model.PtzCruiseModel;
import com.evvetix.model.QueryMonthModel;
import com.evvetix.model.QuestionDetailModel;
import com.evvetix.model.QuestionnaireDetailModel;
import com.evvetix.model.QuestionnaireRecordListModel;
import com.evvetix.model.SearchDeviceInfoModel;
import com.evvetix.model.SmsCodeModel;
import com.evvetix.model.SpaceConfigListModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.model.StatisticsListModel;
import com.evvetix.model.SysMemberModel;
import com.evvetix.model.SysNoticeModel;
import com.evvetix.model.TodoListModel;
import com.evvetix.model.TodoMsgListModel;
import com.evvetix.model.TrustC2bListModel;
import com.evvetix.model.TrustConfigModel;
import com.evvetix.model.TrustUrlModel;
import com.evvetix.model.UpdateAnnListModel;
import com.evvetix.model.UploadChannelPicUrlModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.model.UserLimitInfoModel;
import com.evvetix.model.VersionModel;
import com.evvetix.model.VideoEvidenceRecordListModel;
import com.evvetix.model.YSOpenApiModel;
import com.evvetix.model.YsAccessTokenModel;
import com.evvetix.model.leavePositionAlarmListModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.model.libraryTagChannelListModel;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit can turn these Single return types into calls only if an RxJava 3 call adapter is
 * registered. Each path starts with a slash, so Retrofit resolves it against the host of the base
 * URL and drops any path segment in that URL. Six methods post to the same deviceConfig path:
 * deviceConfig, searchDeviceInfo, modulesVersion, getPtzCruiseAutoSwitch, algorithm and
 * queryMonth. They differ only in the body the caller builds and in the model type used to parse
 * the reply, so editing that path changes all six.
 */
public interface ApiService {
    //更新公告列表
    @POST("/help/v2/version/update_ann/list")
    Single<UpdateAnnListModel> updateAnnList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取部门空间统计数量
    @POST("/app/v2/base/dept/countDeptAndSpaceNum")
    Single<DeptListCountModel> countDeptAndSpaceNum(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //部门创建
    @POST("/app/v2/base/dept/create")
    Single<DeptAddResListModel> deptCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取部门列表数据
    @POST("/app/v2/base/dept/list")
    Single<DeptListModel> deptList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取空间列表
    @POST("/app/v2/base/dept_space/list")
    Single<SpaceListModel> deptSpaceList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取空间列表
    @POST("/app/v2/base/dept_space/list2")
    Single<SpaceListModel> deptSpaceList2(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取空间详情
    @POST("/app/v2/base/dept_space/info")
    Single<SpaceInfoModel> deptSpaceInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //空间添加标签
    @POST("/app/v2/base/dept_space_tag/addTag")
    Single<HttpSuccessModel> deptSpaceAddTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新空间
    @POST("/app/v2/base/dept_space/update")
    Single<HttpSuccessModel> deptSpaceUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改上级部门
    @POST("/app/v2/base/dept/changeParent")
    Single<HttpSuccessModel> deptChangeParent(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除部门
    @POST("/app/v2/base/dept/del")
    Single<HttpSuccessModel> deptDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //空间转为部门
    @POST("/app/v2/base/dept_space/turn2Dept")
    Single<HttpSuccessModel> deptTurn2Dept(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改部门信息
    @POST("/app/v2/base/dept/update")
    Single<HttpSuccessModel> deptUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改部门排序
    @POST("/app/v2/base/dept/sortDown")
    Single<HttpSuccessModel> deptSortDown(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改部门排序
    @POST("/app/v2/base/dept/sortUp")
    Single<HttpSuccessModel> deptSortUp(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //由部门创建空间
    @POST("/app/v2/base/dept_space/createByDept")
    Single<HttpSuccessModel> deptCreateByDept(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除空间
    @POST("/app/v2/base/dept_space/del")
    Single<HttpSuccessModel> deptSpaceDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //空间创建
    @POST("/app/v2/base/dept_space/create")
    Single<HttpSuccessModel> deptSpaceCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除标签
    @POST("/app/v2/base/dept_space_tag/delTag")
    Single<HttpSuccessModel> deptSpaceDelTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取空间标签库列表
    @POST("/app/v2/base/dept_space_tag/libraryListTag")
    Single<libraryListTagModel> deptSpaceLibraryListTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新建空间标签库标签
    @POST("/app/v2/base/dept_space_tag/libraryAddTag")
    Single<HttpSuccessModel> deptSpaceLibraryAddTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改空间标签库标签
    @POST("/app/v2/base/dept_space_tag/libraryEditTag")
    Single<HttpSuccessModel> deptSpaceLibraryEditTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除空间标签库标签
    @POST("/app/v2/base/dept_space_tag/libraryDeleteTag")
    Single<HttpSuccessModel> deptSpaceLibraryDeleteTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //空间收藏
    @POST("/app/v2/base/dept_space/memberFavorite")
    Single<HttpSuccessModel> deptSpaceMemberFavorite(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取空间收藏列表
    @POST("/app/v2/base/dept_space/memberFavoriteList")
    Single<SpaceListModel> deptSpaceMemberFavoriteList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取授权类型
    @POST("/app/v2/base/dept_space/getLicenseType")
    Single<LicenseTypeModel> getLicenseType(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //成员列表
    @POST("/app/v2/base/member/list2")
    Single<MemberListModel> memberList2(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建成员
    @POST("/app/v2/base/member/create")
    Single<HttpSuccessModel> memberCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取设备列表
    @POST("/app/v2/devices/devices_channel/list2")
    Single<DeviceChannelListModel> devicesChannelList2(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取海康api参数
    @POST("/app/v2/devices/third_party_platform/hik_cloud/devices/getYs7AccessToken")
    Single<YsAccessTokenModel> getYs7AccessToken(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备详情
    @POST("/app/v2/devices/devices_channel/info")
    Single<DeviceChannelInfoModel> devicesChannelInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新建标签
    @POST("/app/v2/devices/devices_channel_tag/addTag")
    Single<HttpSuccessModel> addTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除标签
    @POST("/app/v2/devices/devices_channel_tag/delTag")
    Single<HttpSuccessModel> delTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取通道标签列表
    @POST("/app/v2/devices/devices_channel_tag/libraryListTag")
    Single<libraryListTagModel> libraryListTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新建标签
    @POST("/app/v2/devices/devices_channel_tag/libraryAddTag")
    Single<HttpSuccessModel> libraryAddTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改标签
    @POST("/app/v2/devices/devices_channel_tag/libraryEditTag")
    Single<HttpSuccessModel> libraryEditTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除标签
    @POST("/app/v2/devices/devices_channel_tag/libraryDeleteTag")
    Single<HttpSuccessModel> libraryDeleteTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //标签内设备列表
    @POST("/app/v2/devices/devices_channel_tag/libraryTagChannelList")
    Single<libraryTagChannelListModel> libraryTagChannelList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改设备信息
    @POST("/app/v2/devices/devices_channel/updateInfo")
    Single<HttpSuccessModel> deviceChannelUpdateInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改设备头像
    @POST("/app/v2/devices/devices_channel/updateChannelPicUrl")
    Single<UploadChannelPicUrlModel> updateChannelPicUrl(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按设备获取通道列表
    @POST("/app/v2/devices/devices/devicesChannelList")
    Single<ChannelListByDeviceModel> devicesChannelListByDevice(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //账号登录数据统计
    @POST("/app/v2/base/member/get7DayLoginDetail")
    Single<LoginStatusListModel> get7DayLoginDetail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取登录数据
    @POST("/app/v2/base/member/getLoginData")
    Single<LoginDataModel> getLoginData(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //打卡
    @POST("/app/v2/clock_in/index/add")
    Single<HttpSuccessModel> clockAdd(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //上传日志
    @POST("/app/v2/common/upload/uploadLog")
    Single<HttpSuccessModel> uploadLog(@Body Map<String, Object> params);

    //检查版本
    @POST("/app/v2/common/common/version")
    Single<VersionModel> version(@Body Map<String, Object> params);

    //获取EsToken
    @POST("/app/v2/base/corp/getEsToken")
    Single<EsTokenModel> getEsToken(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //人脸搜索
    @POST("/app/v2/face_library/face/search")
    Single<FaceSearchModel> faceSearch(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //注册账号
    @POST("/app/v2/base/user/register")
    Single<HttpSuccessModel> register(@Body Map<String, Object> params);

    //发送短信
    @POST("/app/v2/common/sms/indexByYs")
    Single<SmsCodeModel> sendSms(@Body Map<String, Object> params);

    //忘记密码
    @POST("/app/v2/base/user/forgetPwd")
    Single<HttpSuccessModel> forgetPwd(@Body Map<String, Object> params);

    //系统公告列表
    @POST("/help/v2/version/sys_notice/list")
    Single<SysNoticeModel> sysNoticeList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //在线状态监控
    @POST("/app/v2/devices/devices_status/channelDays")
    Single<DevicesStatusChannelDaysModel> devicesStatusChannelDays(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //在线状态监控
    @POST("/app/v3/devices/devices_status/channel")
    Single<DevicesStatusChannelModel> devicesStatusChannel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量删除设备
    @POST("/app/v2/devices/devices/del")
    Single<HttpSuccessModel> devicesDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //在线状态监控图表
    @POST("/app/v2/devices/devices_status/devicesDays")
    Single<DevicesStatusDevicesDaysModel> devicesStatusDevicesDays(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //上传文件
    @POST("/app/v2/common/upload")
    Single<UploadPicModel> upload(@Body Map<String, Object> params);

    //删除公司成员
    @POST("/app/v2/base/corp/delSysMember")
    Single<HttpSuccessModel> delSysMember(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //通道收藏
    @POST("/app/v2/devices/devices_channel/memberFavorite")
    Single<HttpSuccessModel> devicesChannelMemberFavorite(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //收藏通道列表
    @POST("/app/v2/devices/devices_channel/memberFavoriteList")
    Single<DeviceChannelListModel> devicesChannelMemberFavoriteList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //添加收藏分组
    @POST("/app/v2/devices/devices_channel/memberFavoriteGroupAdd")
    Single<HttpSuccessModel> devicesChannelMemberFavoriteGroupAdd(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除收藏分组
    @POST("/app/v2/devices/devices_channel/memberFavoriteGroupDel")
    Single<HttpSuccessModel> devicesChannelMemberFavoriteGroupDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //编辑收藏分组
    @POST("/app/v2/devices/devices_channel/memberFavoriteGroupEdit")
    Single<HttpSuccessModel> devicesChannelMemberFavoriteGroupEdit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //收藏分组列表
    @POST("/app/v2/devices/devices_channel/memberFavoriteGroupList")
    Single<CommonGroupListModel> devicesChannelMemberFavoriteGroupList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备通道列表
    @POST("/app/v2/devices/devices_channel/list")
    Single<DeviceChannelListModel> devicesChannelList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //查询是否为NVR
    @POST("/app/v2/devices/devices_channel/isNvr")
    Single<DeviceNvrStatusModel> devicesChannelIsNvr(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取托管地址
    @POST("/app/v2/devices/trust_c2b/getTrustUrl")
    Single<TrustUrlModel> getTrustUrl(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建企业
    @POST("/app/v2/base/corp/create")
    Single<CreateCorpInfoModel> corpCreate(@Body Map<String, Object> params);

    //获取企业信息
    @POST("/app/v2/base/corp/detail")
    Single<CorpDetailModel> corpDetail(@Body Map<String, Object> params);

    //获取公司类型列表
    @POST("/app/v2/base/corp/corpTypeList")
    Single<CorpTypeModel> corpTypeList(@Body Map<String, Object> params);

    //获取企业信息列表
    @POST("/app/v2/base/corp/list")
    Single<CorpListModel> corpList(@Body Map<String, Object> params);

    //更新企业信息
    @POST("/app/v2/base/corp/update")
    Single<HttpSuccessModel> corpUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改用户信息
    @POST("/app/v2/base/user/update")
    Single<HttpSuccessModel> userUpdate(@Body Map<String, Object> params);

    //解绑推送别名
    @POST("/app/v2/push/index/unbindAlias")
    Single<HttpSuccessModel> unbindAlias(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新推送状态
    @POST("/app/v2/push/index/updatePushStatus")
    Single<HttpSuccessModel> updatePushStatus(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取地区信息
    @POST("/app/v2/common/common/districtInfo")
    Single<DistrictModel> districtInfo(@Body Map<String, Object> params);

    //手机账号登录
    @POST("/app/v2/base/user/login")
    Single<LoginModel> userLogin(@Body Map<String, Object> params);

    //扩展模块列表
    @POST("/app/v2/base/extra_model/list")
    Single<ExtraModelListModel> extraModelList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //首页banner
    @POST("/app/v2/base/banner/list")
    Single<BannerListModel> bannerList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //统计告警信息及其处理情况
    @POST("/app/v2/video_retrace/pos/pos_order_record/statistics")
    Single<StatisticsListModel> statisticsList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除POS订单记录
    @POST("/app/v2/video_retrace/pos/pos_order_record/delete")
    Single<HttpSuccessModel> posOrderRecordDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //POS订单记录列表
    @POST("/app/v2/video_retrace/pos/pos_order_record/list")
    Single<PosOrderRecordListModel> posOrderRecordList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //添加POS订单处理记录
    @POST("/app/v2/video_retrace/pos/pos_order_status_deal_record/add")
    Single<HttpSuccessModel> posOrderStatusDealRecordAdd(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //POS订单处理记录列表
    @POST("/app/v2/video_retrace/pos/pos_order_status_deal_record/list")
    Single<PosOrderStatusDealRecordListModel> posOrderStatusDealRecordList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取POS风险配置
    @POST("/app/v2/video_retrace/pos/pos_risk_config/get")
    Single<PosRiskConfigModel> getPosRiskConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新增公司成员
    @POST("/app/v2/base/corp/addSysMember")
    Single<HttpSuccessModel> addSysMember(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取部门岗位
    @POST("/app/v2/base/post/list")
    Single<PostListModel> postList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取已授权岗位
    @POST("/app/v2/base/post/listAuthorized")
    Single<PostListModel> listAuthorized(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //事件上报
    @POST("/app/v2/log/event_report/index")
    Single<EventReportModel> eventReport(@Body Map<String, Object> params);

    //同步单个设备
    @POST("/app/v2/devices/devices_ys7_open/doSyncByOne")
    Single<HttpSuccessModel> doSyncByOne(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备添加
    @POST("/app/v2/devices/devices/create")
    Single<HttpSuccessModel> deviceCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备更新
    @POST("/app/v2/devices/devices/update")
    Single<HttpSuccessModel> deviceUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标凭证创建
    @POST("/app/v2/devices/gb28181/credentials/credentialsCreate")
    Single<HttpSuccess2Model> credentialsCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标凭证生成编码
    @POST("/app/v2/devices/gb28181/credentials/credentialsGenerateCode")
    Single<GenerateCodeModel> credentialsGenerateCode(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标凭证分页列表
    @POST("/app/v2/devices/gb28181/credentials/credentialsPage")
    Single<CredentialsListModel> credentialsPage(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标凭证工具下载信息
    @POST("/app/v2/devices/gb28181/credentials/credentialsToolsDownloadInfo")
    Single<CredentialsToolsDownloadInfoModel> credentialsToolsDownloadInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标凭证更新
    @POST("/app/v2/devices/gb28181/credentials/credentialsUpdate")
    Single<HttpSuccess2Model> credentialsUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标业务创建
    @POST("/app/v2/devices/gb28181/gb28181_v3/bizCreate")
    Single<HttpSuccessModel> gb28181BizCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标业务查询
    @POST("/app/v2/devices/gb28181/gb28181_v3/bizQuery")
    Single<GbQueryModel> gb28181BizQuery(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标通道授权申请
    @POST("/app/v2/devices/gb28181/gb28181_v3/channelLicenseApply")
    Single<HttpSuccess2Model> gb28181ChannelLicenseApply(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标通道授权删除
    @POST("/app/v2/devices/gb28181/gb28181_v3/channelLicenseDelete")
    Single<HttpSuccessModel> gb28181ChannelLicenseDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标通道分页列表
    @POST("/app/v2/devices/gb28181/gb28181_v3/channelPage")
    Single<GbChannelPageModel> gb28181ChannelPage(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标设备删除
    @POST("/app/v2/devices/gb28181/gb28181_v3/deviceDelete")
    Single<HttpSuccessModel> gb28181DeviceDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标设备授权申请
    @POST("/app/v2/devices/gb28181/gb28181_v3/deviceLicenseApply")
    Single<HttpSuccess2Model> gb28181DeviceLicenseApply(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标设备分页列表
    @POST("/app/v2/devices/gb28181/gb28181_v3/devicesPage")
    Single<GbListModel> gb28181DevicesPage(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标设备搜索
    @POST("/app/v2/devices/gb28181/gb28181_v3/deviceSearchGb")
    Single<GbListModel> gb28181DevicesPageBg(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标授权申请
    @POST("/app/v2/devices/gb28181/gb28181_v3/licensesApply")
    Single<HttpSuccessModel> gb28181LicensesApply(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标授权编辑
    @POST("/app/v2/devices/gb28181/gb28181_v3/licensesEdit")
    Single<HttpSuccess2Model> gb28181LicensesEdit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标项目创建
    @POST("/app/v2/devices/gb28181/gb28181_v3/projectCreate")
    Single<GbQueryModel> gb28181ProjectCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //国标项目查询
    @POST("/app/v2/devices/gb28181/gb28181_v3/projectQuery")
    Single<GbQueryModel> gb28181ProjectQuery(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量收藏通道
    @POST("/app/v2/devices/devices_channel/memberFavoriteBatch")
    Single<HttpSuccessModel> devicesChannelMemberFavoriteBatch(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改设备信息
    @POST("/app/v2/devices/devices_channel/update")
    Single<HttpSuccessModel> devicesChannelUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按设备序列号删除设备
    @POST("/app/v2/devices/devices/delByDeviceSerial")
    Single<HttpSuccessModel> delByDeviceSerial(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取接口ezToken
    @POST("/app/v2/devices/devices/ezToken")
    Single<EzTokenModel> devicesEzToken(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备配置
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<DeviceConfigModel> deviceConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改设备信息
    @POST("/app/v2/devices/devices/updateInfo")
    Single<HttpSuccessModel> deviceUpdateInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取公司成员
    @POST("/app/v2/base/corp/getSysMember")
    Single<SysMemberModel> getSysMember(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //下级公司列表
    @POST("/app/v2/devices/trust_c2b/list")
    Single<TrustC2bListModel> trustC2bList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //下级公司同步
    @POST("/app/v2/devices/trust_c2b/doSync")
    Single<HttpSuccessModel> trustC2bDoSync(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量解除资源关联
    @POST("/app/v2/devices/trust_c2b/resourceRelieveBatchC")
    Single<HttpSuccessModel> resourceRelieveBatchC(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //地区编码列表
    @POST("/app/v2/base/district_code/list")
    Single<DistrictCodeListModel> districtCodeList(@Body Map<String, Object> params);

    //刷新设备状态
    @POST("/app/v2/devices/devices/refreshStatus")
    Single<HttpSuccessModel> refreshStatus(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改设备验证码
    @POST("/app/v2/devices/devices/updateValidateCode")
    Single<HttpSuccessModel> updateValidateCode(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备信息
    @POST("/app/v2/devices/devices/info")
    Single<DeviceInfoModel> deviceInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //搜索设备信息
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<SearchDeviceInfoModel> searchDeviceInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //云台画面镜像
    @POST("/app/v2/devices/devices/devicePtzMirror")
    Single<HttpSuccessModel> devicePtzMirror(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模块版本
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<ModulesVersionModel> modulesVersion(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //用户使用上限获取
    @POST("/app/v2/base/user_limit/getInfo")
    Single<UserLimitInfoModel> userLimitGetInfo(@Body Map<String, Object> params);

    //获取告警类型
    @POST("/app/v2/devices/devices_msg/alarmMsgTypeList")
    Single<MsgTypeListModel> alarmMsgTypeList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改告警类型
    @POST("/app/v2/devices/devices_msg/alarmMsgTypeCorp")
    Single<HttpSuccessModel> alarmMsgTypeCorp(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //告警消息列表
    @POST("/app/v2/devices/devices_msg/alarmMsgList")
    Single<MessageListModel> alarmMsgList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //萤石开放接口
    @POST("/app/v2/devices/devices/YSOpenApi")
    Single<YSOpenApiModel> YSOpenApi(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取用户信息
    @POST("/app/v2/base/user/info")
    Single<UserInfoModel> userInfo(@Body Map<String, Object> params);

    //获取设备能力
    @POST("/app/v2/devices/devices_channel_config/getDeviceCapability")
    Single<DeviceCapabilityModel> getDeviceCapability(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取云台巡航自动切换
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<PtzCruiseModel> getPtzCruiseAutoSwitch(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //算法配置
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<AlgorithmModel> algorithm(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按月查询
    @POST("/app/v2/devices/devices/deviceConfig")
    Single<QueryMonthModel> queryMonth(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //离岗告警列表
    @POST("/app/v2/ai/leave_position_detection/leave_position_alarm/list")
    Single<leavePositionAlarmListModel> leavePositionAlarmList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);


    //离岗配置任务列表
    @POST("/app/v2/ai/leave_position_detection/leave_position_task/list")
    Single<LeavePositionTaskListModel> leavePositionTaskList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //切换企业
    @POST("/app/v2/base/corp/change")
    Single<CorpChangeModel> corpChange(@Body Map<String, Object> params);

    //获取工作群消息报警
    @POST("/app/v2/base/corp_msg_push_config/list")
    Single<CorpMsgPushConfigListModel> corpMsgPushConfigList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //添加工作群消息报警
    @POST("/app/v2/base/corp_msg_push_config/create")
    Single<HttpSuccessModel> corpMsgPushConfigCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除工作群消息报警
    @POST("/app/v2/base/corp_msg_push_config/delete")
    Single<HttpSuccessModel> corpMsgPushConfigDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //开启/关闭工作群消息推报警
    @POST("/app/v2/base/corp_msg_push_config/setState")
    Single<HttpSuccessModel> corpMsgPushConfigSetState(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改工作群消息报警
    @POST("/app/v2/base/corp_msg_push_config/update")
    Single<HttpSuccessModel> corpMsgPushConfigUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备操作日志上报
    @POST("/app/v3/devices/device_log/deviceOperationLogReport")
    Single<HttpSuccessModel> deviceOperationLogReport(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //企业转移验证码
    @POST("/app/v2/base/corp/transferCaptcha")
    Single<HttpSuccessModel> corpTransferCaptcha(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //企业转移
    @POST("/app/v2/base/corp/transfer")
    Single<HttpSuccessModel> corpTransfer(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //切换验证码
    @POST("/app/v2/base/corp/switchCaptcha")
    Single<HttpSuccessModel> switchCaptcha(@Body Map<String, Object> params);

    //设置客流统计
    @POST("/app/v2/base/corp/setPeopleCounting")
    Single<HttpSuccessModel> setPeopleCounting(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取抓拍计划列表
    @POST("/app/v2/patrol/patrol_capture/listPlan")
    Single<CaptureListPlanModel> patrolCaptureListPlan(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取抓拍计划设备列表
    @POST("/app/v2/patrol/patrol_capture/listPlanDevice")
    Single<CapturePlanDeviceModel> patrolCapturePlanDeviceList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取抓拍文件列表
    @POST("/app/v2/patrol/patrol_capture/captureFileList")
    Single<CaptureFileListModel> patrolCaptureCaptureFileList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取实时客流记录
    @POST("/app/v2/customer_flow/space_statistic/listRecordRealtime")
    Single<CustomerFlowRecordRealtimeModel> listRecordRealtimeAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置抓拍结果审核
    @POST("/app/v2/patrol/patrol_capture/setResultFileVerify")
    Single<HttpSuccessModel> setResultFileVerify(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量获取客流记录
    @POST("/app/v2/customer_flow/space_statistic/listRecordBatch")
    Single<CustomerFlowRecordBatchModel> listRecordBatchAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按天统计客流
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4Day")
    Single<CustomerFlowListStatisticDayModel> listStatistic4Day(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按时间段获取客流记录
    @POST("/app/v2/customer_flow/space_statistic/listRecordTimerange")
    Single<CustomerFlowRecordTimerangeModel> listRecordTimerangeAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按小时统计客流
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4Hour")
    Single<CustomerFlowStatisticHourModel> listStatistic4HourAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量按小时统计客流
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4HourBatch")
    Single<CustomerFlowStatisticHourBatchModel> listStatistic4HourBatchAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按天统计性别客流
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4DayGender")
    Single<CustomerFlowStatisticDayGenderModel> listStatistic4DayGenderAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取设备戴眼镜客流量统计
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4DayGlass")
    Single<CustomerFlowStatisticDayGlassModel> listStatistic4DayGlassAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取设备年龄客流量统计
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4DayAgegroup")
    Single<CustomerFlowStatisticDayAgegroupModel> listStatistic4DayAgegroupAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取设备口罩客流量统计
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4DayMask")
    Single<CustomerFlowStatisticDayMaskModel> listStatistic4DayMaskAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取设置列表（客流统计）
    @POST("/app/v2/customer_flow/space_config/list")
    Single<SpaceConfigListModel> spaceConfigList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量按天统计客流
    @POST("/app/v2/customer_flow/space_statistic/listStatistic4DayBatch")
    Single<CustomerFlowStatisticDayBatchModel> listStatistic4DayBatchAction(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //下级公司更换部门
    @POST("/app/v2/devices/trust_c2b/changeDept")
    Single<HttpSuccessModel> trustC2bChangeDept(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取巡查配置
    @POST("/app/v3/patrol/patrol_config/getConfig")
    Single<PatrolCorpConfigModel> patrolGetConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //与我相关的点检列表
    @POST("/app/v2/patrol/patrol_todo_related2me/checkList")
    Single<DealtCheckListModel> checkList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //AI巡查消息结果列表
    @POST("/app/v2/ai_patrol/msg/resultList")
    Single<AiPatrolMsgResultListModel> AiPatrolMsgResultList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置消息配置
    @POST("/app/v2/base/corp_config/setMsgConfig")
    Single<HttpSuccessModel> setMsgConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取消息配置
    @POST("/app/v2/base/corp_config/getMsgConfig")
    Single<MsgConfigModel> getMsgConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //工单详情
    @POST("/app/v2/ai_patrol/work_order/info")
    Single<HttpSuccessModel> workOrderInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //工单列表
    @POST("/app/v2/ai_patrol/work_order/list")
    Single<HttpSuccessModel> workOrderList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //工单生成
    @POST("/app/v2/ai_patrol/work_order/create")
    Single<HttpSuccessModel> workOrderCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //巡查模板列表
    @POST("/app/v2/patrol/patrol_template/list")
    Single<ModelListModel> patrolTemplateList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //待审批列表
    @POST("/app/v2/patrol/patrol_todo_wait4me/listWaitApprove")
    Single<DealtListModel> listWaitApprove(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //待办详情
    @POST("/app/v3/patrol/patrol_todo_wait4me/info")
    Single<DealtListModel> waitDetail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //与我相关的评分列表
    @POST("/app/v2/patrol/patrol_todo_related2me/evalList")
    Single<DealtEvalListModel> evalList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //与我相关的问题列表
    @POST("/app/v2/patrol/patrol_todo_related2me/questionnaireList")
    Single<PatrolHisQuestionListModel> questionnaireList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //查询草稿列表
    @POST("/app/v2/patrol/patrol_eval_draft/list")
    Single<PatrolEvalDraftListModel> patrolEvalDraftList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除草稿
    @POST("/app/v2/patrol/patrol_eval_draft/del")
    Single<HttpSuccessModel> patrolEvalDraftDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //审批退回列表
    @POST("/app/v2/patrol/patrol_todo_wait4me/listApproveReturn")
    Single<DealtListModel> listApproveReturn(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //查询需要整改的列表
    @POST("/app/v2/patrol/patrol_todo_wait4me/listWaitRectify")
    Single<DealtListModel> listWaitRectify(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //查询待审核列表
    @POST("/app/v2/patrol/patrol_todo_wait4me/listWaitAudit")
    Single<DealtListModel> listWaitAudit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //待办列表
    @POST("/app/v2/todo/todo/list")
    Single<TodoListModel> TodoList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取提醒消息列表
    @POST("/app/v2/todo/msg/list")
    Single<TodoMsgListModel> todoMsgList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检详情
    @POST("/app/v2/patrol/patrol_check/info")
    Single<CheckInfoModel> patrolCheckInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检详情v3
    @POST("/app/v3/patrol/patrol_detail/checkInfo")
    Single<CheckInfoModel> patrolCheckInfoV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检问题列表
    @POST("/app/v2/patrol/patrol_check/detailQuestionList")
    Single<CheckDetailQuestionListModel> patrolCheckQuestionList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分项目列表
    @POST("/app/v2/patrol/patrol_eval/itemList")
    Single<PatrolEvalItemListModel> patrolEvalItemList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //待办任务列表
    @POST("/app/v2/patrol/patrol_todo_wait4me/listTask")
    Single<DealtListModel> listTask(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分详情v3
    @POST("/app/v3/patrol/patrol_detail/evalInfo")
    Single<PatrolEvalInfoModel> getPatrolInfoV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题详情v3
    @POST("/app/v3/patrol/patrol_detail/questionInfo")
    Single<QuestionDetailModel> patrolQuestionInfoV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检问题列表v3
    @POST("/app/v3/patrol/patrol_detail/checkQuestionList")
    Single<CheckDetailQuestionListModel> patrolCheckQuestionListV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //待办数量
    @POST("/app/v2/patrol/patrol_todo_wait4me/count")
    Single<DealtCountModel> patrolTodoWait4meCount(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //添加人员
    @POST("/app/v3/patrol/patrol_person/addPerson")
    Single<HttpSuccessModel> patrolRecordPersonAddPerson(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检记录
    @POST("/app/v2/patrol/patrol_check/record")
    Single<PatrolCheckRecordModel> patrolCheckRecord(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建点检
    @POST("/app/v2/patrol/patrol_check/create")
    Single<PatrolTaskCreateModel> patrolCheckCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检 取消
    @POST("/app/v2/patrol/patrol_check/cancel")
    Single<HttpSuccessModel> patrolCheckCancel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检 删除点检任务
    @POST("/app/v2/patrol/patrol_check/del")
    Single<HttpSuccessModel> patrolCheckDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模板分组列表
    @POST("/app/v2/patrol/patrol_template/groupList")
    Single<PatrolGroupListModel> patrolTemplateGroupList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模板详细信息
    @POST("/app/v3/patrol/patrol_template/info")
    Single<PatrolConfigModel> patrolTemplateInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模板项目列表
    @POST("/app/v2/patrol/patrol_template/itemList")
    Single<PatrolItemListModel> patrolTemplateItemList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模板默认人员
    @POST("/app/v3/patrol/patrol_template/getDefaultPerson")
    Single<PatrolQuestionPersonModel> patrolTemplateGetDefaultPerson(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取模板问题列表
    @POST("/app/v2/patrol/patrol_template/questionList")
    Single<PatrolQuestionListModel> patrolTemplateQuestionList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分记录列表
    @POST("/app/v2/patrol/patrol_eval/record")
    Single<PatrolEvalRecordModel> patrolEvalRecord(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分详情
    @POST("/app/v2/patrol/patrol_eval/info")
    Single<PatrolEvalInfoModel> getPatrolInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分详情中的问题
    @POST("/app/v2/patrol/patrol_eval/detailQuestionList")
    Single<PatrolEvalDetailQuestionListModel> patrolEvalDetailQuestionList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分详情中的问题v3
    @POST("/app/v3/patrol/patrol_eval/detailQuestionList")
    Single<PatrolEvalDetailQuestionListModel> patrolEvalDetailQuestionListV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分问题列表
    @POST("/app/v2/patrol/patrol_eval/questionList")
    Single<PatrolEvalQuestionListModel> patrolEvalQuestionList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取评分分组列表
    @POST("/app/v2/patrol/patrol_eval/groupList")
    Single<PatrolEvalGroupListModel> patrolEvalGroupList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建评分
    @POST("/app/v3/patrol/patrol_eval/create")
    Single<EvaluateCreateModel> patrolEvalCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分审批
    @POST("/app/v2/patrol/patrol_eval/approve")
    Single<PatrolEvalApproveModel> patrolEvalApprove(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //撤回评分
    @POST("/app/v2/patrol/patrol_eval/cancel")
    Single<HttpSuccessModel> patrolEvalCancel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //重新提交
    @POST("/app/v2/patrol/patrol_eval/resubmit")
    Single<HttpSuccessModel> patrolEvalResubmit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //重新提交
    @POST("/app/v3/patrol/patrol_questionnaire/resubmit")
    Single<HttpSuccessModel> patrolQuestionnaireResubmit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除
    @POST("/app/v2/patrol/patrol_eval/del")
    Single<HttpSuccessModel> patrolEvalDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分历史列表
    @POST("/app/v2/patrol/patrol_record_eval/list")
    Single<EvaluateHisModel> patrolRecordEvalList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分历史问题列表
    @POST("/app/v2/patrol/patrol_record_eval/questionnaireList")
    Single<PatrolHisQuestionListModel> patrolRecordEvalQuestionnaireList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检历史列表
    @POST("/app/v2/patrol/patrol_record_check/list")
    Single<CheckHisModel> patrolRecordCheckList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //点检历史问题列表
    @POST("/app/v2/patrol/patrol_record_check/questionnaireList")
    Single<PatrolHisQuestionListModel> patrolRecordCheckQuestionnaireList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新增评分草稿
    @POST("/app/v2/patrol/patrol_eval_draft/create")
    Single<HttpSuccessModel> patrolEvalDraftCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //评分草稿问题
    @POST("/app/v2/patrol/patrol_eval_draft/question")
    Single<PatrolEvalDraftQuestionListModel> patrolEvalDraftQuestion(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题记录
    @POST("/app/v2/patrol/patrol_questionnaire_question/record")
    Single<QuestionnaireRecordListModel> patrolQuestionRecord(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题审核
    @POST("/app/v2/patrol/patrol_questionnaire_question/audit")
    Single<HttpSuccessModel> patrolQuestionAudit(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题整改
    @POST("/app/v2/patrol/patrol_questionnaire_question/rectify")
    Single<HttpSuccessModel> patrolQuestionRectify(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题单列表v3
    @POST("/app/v3/patrol/patrol_questionnaire/list")
    Single<PatrolHisQuestionListModel> patrolQuestionnaireListV3(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题单详情
    @POST("/app/v3/patrol/patrol_questionnaire/info")
    Single<QuestionnaireDetailModel> patrolQuestionnaireInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //撤回问题单
    @POST("/app/v3/patrol/patrol_questionnaire/cancel")
    Single<HttpSuccessModel> patrolQuestionnaireCancel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //问题详情
    @POST("/app/v2/patrol/patrol_questionnaire_question/info")
    Single<QuestionDetailModel> patrolQuestionInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //稽查记录列表
    @POST("/app/v3/patrol/patrol_record/list")
    Single<PatrolRecordListModel> patrolRecordList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //巡查图片列表
    @POST("/app/v2/patrol/patrol_pic/list")
    Single<PartolPicListModel> getPatrolPicList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除巡查图片
    @POST("/app/v2/patrol/patrol_pic/del")
    Single<HttpSuccessModel> patrolPicDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //保存巡查图片
    @POST("/app/v2/patrol/patrol_pic/save")
    Single<HttpSuccessModel> patrolPicSave(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //手机号校验验证码
    @POST("/app/v2/common/sms/captchaRegister")
    Single<CaptchaModel> captchaRegister(@Body Map<String, Object> params);

    //获取成员任务
    @POST("/app/v2/patrol/patrol_task/getTask")
    Single<MemberTaskDetailModel> patrolPlanMemberGetTask(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //成员任务列表
    @POST("/app/v2/patrol/patrol_task/memberTaskList")
    Single<MemberTaskListModel> patrolPlanMemberTaskList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除任务
    @POST("/app/v2/patrol/patrol_task/deleteTask")
    Single<HttpSuccessModel> patrolTaskDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建人脸库集合
    @POST("/app/v2/face_library/collection/create")
    Single<CollectionCreateModel> collectionCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取外部人员群组列表
    @POST("/app/v2/live/external_member_group/list")
    Single<LiveExternalMemberGroupModel> liveExternalMemberGroupList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取直播列表
    @POST("/app/v2/live/live/list")
    Single<LiveRoomListModel> liveList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建播放器配置
    @POST("/app/v2/devices/device_live_player_config/livePlayerConfigCreate")
    Single<LivePlayerConfigCreateModel> livePlayerConfigCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除播放器配置
    @POST("/app/v2/devices/device_live_player_config/livePlayerConfigDelete")
    Single<HttpSuccessModel> livePlayerConfigDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //播放器配置列表
    @POST("/app/v2/devices/device_live_player_config/livePlayerConfigList")
    Single<LivePlayerConfigListModel> livePlayerConfigList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //直播间列表
    @POST("/app/v2/live/room/list")
    Single<LiveRoomListModel> liveRoomList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建直播间
    @POST("/app/v2/live/room/create")
    Single<HttpSuccessModel> liveRoomCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新直播间
    @POST("/app/v2/live/room/update")
    Single<HttpSuccessModel> liveRoomUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //直播间添加标签
    @POST("/app/v2/live/room_tag/addTag")
    Single<HttpSuccessModel> liveRoomAddTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //直播间删除标签
    @POST("/app/v2/live/room_tag/delTag")
    Single<HttpSuccessModel> liveRoomDelTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //新建直播间标签库标签
    @POST("/app/v2/live/room_tag/libraryAddTag")
    Single<HttpSuccessModel> liveRoomLibraryAddTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除直播间标签库标签
    @POST("/app/v2/live/room_tag/libraryDeleteTag")
    Single<HttpSuccessModel> liveRoomLibraryDeleteTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更改直播间标签库标签
    @POST("/app/v2/live/room_tag/libraryEditTag")
    Single<HttpSuccessModel> liveRoomLibraryEditTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取直播间标签库列表
    @POST("/app/v2/live/room_tag/libraryListTag")
    Single<libraryListTagModel> liveRoomLibraryListTag(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取直播间风格配置详情
    @POST("/app/v2/live/room_style/detail")
    Single<LiveRoomStyleDetailModel> liveRoomStyleDetail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取直播间详情
    @POST("/app/v2/live/room/info")
    Single<LiveRoomInfoModel> liveRoomInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //IOT告警消息列表
    @POST("/app/v2/devices/devices_msg/iotAlarmMsgList")
    Single<MessageListModel> iotAlarmMsgList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //上下线消息列表
    @POST("/app/v2/devices/devices_msg/onofflineMsgList")
    Single<MessageListModel> onofflineMsgList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //IOT告警类型列表
    @POST("/app/v2/devices/devices_msg/iotAlarmMsgTypeList")
    Single<MsgTypeListModel> iotAlarmMsgTypeList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改IOT告警类型
    @POST("/app/v2/devices/devices_msg/iotAlarmMsgTypeCorp")
    Single<HttpSuccessModel> iotAlarmMsgTypeCorp(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //未收藏通道列表
    @POST("/app/v2/devices/devices_channel/memberUnFavoriteList")
    Single<DeviceChannelListModel> devicesChannelMemberUnFavoriteList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //摄像头激活信息
    @POST("/app/v2/service_status/business/cameraActivateInfo")
    Single<CameraActivateInfoModel> cameraActivateInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //激活通道服务
    @POST("/app/v2/service_status/devices_channel/activate")
    Single<HttpSuccessModel> serviceStatusActivate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //停用通道服务
    @POST("/app/v2/service_status/devices_channel/deactivate")
    Single<HttpSuccessModel> serviceStatusDeActivate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //水印列表
    @POST("/app/v2/devices/devices_channel_config/listWatermark")
    Single<ListWatermarkModel> listWatermark(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置水印
    @POST("/app/v2/devices/devices_channel_config/addOrUpdateWatermark")
    Single<HttpSuccessModel> addOrUpdateWatermark(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置企业安全水印配置
    @POST("/app/v2/base/corp_safe_watermark/saveConfig")
    Single<HttpSuccessModel> corpSafeWatermarkSaveConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取企业安全水印配置
    @POST("/app/v2/base/corp_safe_watermark/getConfig")
    Single<CorpSafeWatermarkModel> corpSafeWatermarkGetConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取封面信息
    @POST("/app/v2/devices/devices_channel_config/getCoverInfo")
    Single<CoverInfoModel> getCoverInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置封面信息
    @POST("/app/v2/devices/devices_channel_config/setCoverInfo")
    Single<HttpSuccessModel> setCoverInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置OSD名称
    @POST("/app/v2/devices/devices/setOSDName")
    Single<EzCommonModel> setOSDName(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取OSD名称
    @POST("/app/v2/devices/devices/getOSDName")
    Single<EzCommonModel> getOSDName(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除外部人员群组
    @POST("/app/v2/live/external_member_group/del")
    Single<HttpSuccessModel> liveExternalMemberGroupDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组移除成员
    @POST("/app/v2/live/external_member_group/removeMember")
    Single<HttpSuccessModel> liveExternalMemberGroupRemoveMember(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组移除直播间
    @POST("/app/v2/live/external_member_group/removeLiveRoom")
    Single<HttpSuccessModel> liveExternalMemberGroupRemoveLiveRoom(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组成员列表
    @POST("/app/v2/live/external_member_group/memberList")
    Single<LiveExternalMemberModel> liveExternalMemberGroupMemberList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组直播间列表
    @POST("/app/v2/live/external_member_group/liveRoomList")
    Single<LiveRoomListModel> liveExternalMemberGroupLiveRoomList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员群组详情
    @POST("/app/v2/live/external_member_group/detail")
    Single<LiveExternalMemberGroupInfoModel> liveExternalMemberGroupDetail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建群组
    @POST("/app/v2/live/external_member_group/create")
    Single<HttpSuccessModel> liveExternalMemberGroupCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组添加成员
    @POST("/app/v2/live/external_member_group/addMember")
    Single<HttpSuccessModel> liveExternalMemberGroupAddMember(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //群组内添加直播
    @POST("/app/v2/live/external_member_group/addLiveRoom")
    Single<HttpSuccessModel> liveExternalMemberGroupAddLiveRoom(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员修改密码
    @POST("/app/v2/live/external_member/changePassword")
    Single<HttpSuccessModel> liveExternalMemberChangePassword(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建外部人员
    @POST("/app/v2/live/external_member/create")
    Single<HttpSuccessModel> liveExternalMemberCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新群组
    @POST("/app/v2/live/external_member_group/update")
    Single<HttpSuccessModel> liveExternalMemberGroupUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员列表
    @POST("/app/v2/live/external_member/list")
    Single<LiveExternalMemberModel> liveExternalMemberList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员直播间列表
    @POST("/app/v2/live/external_member/liveRoomList")
    Single<LiveRoomListModel> liveExternalMemberLiveRoomList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除外部人员
    @POST("/app/v2/live/external_member/del")
    Single<HttpSuccessModel> liveExternalMemberDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新外部人员
    @POST("/app/v2/live/external_member/update")
    Single<HttpSuccessModel> liveExternalMemberUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员详情
    @POST("/app/v2/live/external_member/detail")
    Single<LiveExternalMemberInfoModel> liveExternalMemberDetail(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //外部人员生成帐号
    @POST("/app/v2/live/external_member/generateUniqueAccount")
    Single<GenerateUniqueAccountModel> generateUniqueAccount(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //成员列表
    @POST("/app/v2/base/member/list")
    Single<MemberListModel> memberList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新成员
    @POST("/app/v2/base/member/update")
    Single<HttpSuccessModel> memberUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取直播配置
    @POST("/app/v2/live/config/getConfig")
    Single<LiveConfigModel> liveGetConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //直播间更新风格设置
    @POST("/app/v2/live/room_style/update")
    Single<HttpSuccessModel> liveRoomStyleUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除成员
    @POST("/app/v2/base/member/del")
    Single<HttpSuccessModel> memberDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //按分享ID获取直播间列表
    @POST("/app/v2/live/room_share/liveRoomListByShareId")
    Single<LiveRoomListModel> liveRoomListByShareId(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除直播间
    @POST("/app/v2/live/room/del")
    Single<HttpSuccessModel> liveRoomDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备列表
    @POST("/app/v2/devices/devices/list")
    Single<DeviceListModel> devicesList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //直播间分享管理列表
    @POST("/app/v2/live/room_share/batchShareList")
    Single<LiveRoomShareListModel> liveRoomShareBatchList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //初始化监控点位
    @POST("/app/v2/devices/devices_channel_monitor_phase/initMonitoringPhase")
    Single<HttpSuccessModel> initMonitoringPhase(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取监控点位
    @POST("/app/v2/devices/devices_channel_monitor_phase/getMonitoringPhase")
    Single<MonitoringPhaseListModel> getMonitoringPhase(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //分享直播间
    @POST("/app/v2/live/room_share/share")
    Single<LiveRoomShareInfoModel> liveRoomShare(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //批量分享直播
    @POST("/app/v2/live/room_share/batchShare")
    Single<LiveRoomShareInfoModel> liveRoomShareBatch(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改直播分享
    @POST("/app/v2/live/room_share/update")
    Single<HttpSuccessModel> liveRoomShareUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //从分享中删除直播间
    @POST("/app/v2/live/room_share/liveRoomDel")
    Single<HttpSuccessModel> roomShareLiveRoomDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设备在线状态
    @POST("/app/v3/devices/devices_status/devices")
    Single<DevicesStatusDevicesModel> devicesStatusDevices(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证标签列表
    @POST("/app/v2/video_evidence/video_evidence_label/list")
    Single<libraryListTagModel> videoEvidenceLabelList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证标签添加
    @POST("/app/v2/video_evidence/video_evidence_label/add")
    Single<HttpSuccessModel> videoEvidenceLabelAdd(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证标签修改
    @POST("/app/v2/video_evidence/video_evidence_label/update")
    Single<HttpSuccessModel> videoEvidenceLabelUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证标签删除
    @POST("/app/v2/video_evidence/video_evidence_label/delete")
    Single<HttpSuccessModel> videoEvidenceLabelDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证记录列表
    @POST("/app/v2/video_evidence/video_evidence_record/list")
    Single<VideoEvidenceRecordListModel> videoEvidenceRecordList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证备注更新
    @POST("/app/v2/video_evidence/video_evidence_record/update")
    Single<HttpSuccessModel> videoEvidenceRecordUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证记录删除
    @POST("/app/v2/video_evidence/video_evidence_record/delete")
    Single<HttpSuccessModel> videoEvidenceRecordDelete(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //视频取证记录添加
    @POST("/app/v2/video_evidence/video_evidence_record/add")
    Single<HttpSuccessModel> videoEvidenceRecordAdd(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除直播间分享
    @POST("/app/v2/live/room_share/del")
    Single<HttpSuccessModel> liveRoomShareDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取智能体套餐配置
    @POST("/app/v2/ai/agent_plan_config/getConfig")
    Single<AiAgentPlanConfigModel> aiAgentPlanConfigGetConfig(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    // 识别技能列表
    @POST("/app/v2/ai/agent_plan/skillList")
    Single<AiSkillListModel> aiSkillList(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //添加通道扩展信息
    @POST("/app/v2/devices/devices_channel_monitor_phase/addChannelExpand")
    Single<HttpSuccessModel> addChannelExpand(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取通道扩展信息
    @POST("/app/v2/devices/devices_channel_monitor_phase/getChannelExpand")
    Single<ChannelExpandModel> getChannelExpand(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新设备经纬度
    @POST("/app/v2/devices/devices_channel/updateLatLng")
    Single<HttpSuccessModel> updateLatLng(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //同步萤石SaaS信息
    @POST("/app/v2/devices/devices/syncYsSaasInfo")
    Single<HttpSuccessModel> syncYsSaasInfo(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //修改设备隐藏
    @POST("/app/v2/devices/devices_channel/updateIsHide")
    Single<HttpSuccessModel> updateIsHide(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //创建设备监控点
    @POST("/app/v2/devices/devices_channel_monitor_phase/create")
    Single<HttpSuccessModel> monitorPhaseCreate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //更新设备监控点名称
    @POST("/app/v2/devices/devices_channel_monitor_phase/update")
    Single<HttpSuccessModel> monitorPhaseUpdate(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //删除设备监控点
    @POST("/app/v2/devices/devices_channel_monitor_phase/del")
    Single<HttpSuccessModel> monitorPhaseDel(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //获取托管配置
    @POST("/app/v2/base/corp_config_webhook/trustConfigGet")
    Single<TrustConfigModel> trustConfigGet(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //设置托管配置
    @POST("/app/v2/base/corp_config_webhook/trustConfigSet")
    Single<HttpSuccessModel> trustConfigSet(@Body Map<String, Object> params, @HeaderMap Map<String, String> headers);

    //必填字段配置
    @POST("/app/v2/base/corp_config_must_field/mustFieldConfig")
    Single<MustFieldConfigModel> mustFieldConfig(@Body Map<String, Object> params);
}
