/*
 * Static helpers that feed the app's screens. Builders return fixed lists of SortTypeModel and
 * other beans for home tiles, tabs, filters and pickers. Lookup methods turn integer status and
 * type codes into labels, color names, file names and device command strings, and a few UI helpers
 * draw badges, count bubbles, picker dialogs and permission prompts. Some tables work in pairs:
 * getshowPopLeaveTypeData hands out the leave codes that getLeaveType turns back into names, and
 * isPersonAuthed decides the branch both queryMyAuditStatus overloads take. The network checks
 * read the user id on a single background thread, return to the UI thread to subscribe, and store
 * each result through MainSPUtils.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.allenliu.badgeview.BadgeFactory;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.setting.PersonManagerActivity;
import com.sellevo.signedblock.bean.EnterpriseAuthenticationWayDialogBean;
import com.sellevo.signedblock.bean.HomeUseSealDetailResult;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;
import com.sellevo.signedblock.bean.attendance.WorkBenchCount;
import com.sellevo.signedblock.bean.common.ChooseFileWayBean;
import com.sellevo.signedblock.bean.common.ContractCount;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.FilePathBean;
import com.sellevo.signedblock.bean.common.LastAuditRecordBean;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.SelApprovalTemplateTypeBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterUploadFileBean;
import com.sellevo.signedblock.bean.setting.ContractListFragmentBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.NewFolderInputDialog;
import com.sellevo.signedblock.dialog.RenameOrOperateFolderDialog;
import com.sellevo.signedblock.fragment.ContractListFragment;
import com.sellevo.signedblock.mine.certificate.IdScanActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationWayActivity;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckStatusActivity;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import q.rorbin.badgeview.QBadgeView;

/**
 * Holds no instance state and every member is static, so calls share nothing between them apart
 * from the values written through MainSPUtils and UserSPUtils.
 */
public class DataUtil {
    /**
     * Log tag passed to LogUtils only in getPdfFilePath; the other log calls in this class use
     * their own literal tags.
     */
    public static final String TAG = "DataUtil";

    /**
     * 校验MAC地址长度,并将前12位按字节倒序后以冒号拼接
     */
    public static String judgeMacAddress(String mac_address) {
        System.out.println("DataUtilMAC_ADDRESS: " + mac_address);
        // A null input comes back as null before any length check, so callers have to handle null
        // as well as the empty string returned below.
        if (mac_address == null) {
            return mac_address;
        }

        StringBuffer stirng_buffer = new StringBuffer();

        char[] array = mac_address.toCharArray();
        System.out.println("DataUtillength: " + mac_address.length());

        // Fewer than 12 characters counts as an invalid scanned code: a toast is shown and the
        // empty string is returned instead of an address.
        if (mac_address.length() < 12) {
            Toaster.showShort("您扫描的设备二维码不合法,请重新扫描");
            return "";
        }

        // Copies every character into the buffer, so s1 equals the input; characters past the
        // twelfth survive this copy but are dropped by the substrings below.
        for (int i = 0; i < mac_address.length(); i++) {
            stirng_buffer.append(array[i] + "");
        }

        String s1 = String.valueOf(stirng_buffer);

        System.out.println("DataUtilStringBuffer 值: " + stirng_buffer);
        // Cuts the first 12 characters into six two-character groups, text1 holding characters 0
        // and 1 and text6 holding characters 10 and 11.
        String text1 = s1.substring(0, 2);
        String text2 = s1.substring(2, 4);
        String text3 = s1.substring(4, 6);
        String text4 = s1.substring(6, 8);
        String text5 = s1.substring(8, 10);
        String text6 = s1.substring(10, 12);

        System.out.println("DataUtil取值 text1: " + text1);
        System.out.println("DataUtil取值 text2: " + text2);
        System.out.println("DataUtil取值 text3: " + text3);
        System.out.println("DataUtil取值 text4: " + text4);
        System.out.println("DataUtil取值 text5: " + text5);
        System.out.println("DataUtil取值 text6: " + text6);

        // Joins the groups from last to first with colons, e.g. "AABBCCDDEEFF" gives
        // "FF:EE:DD:CC:BB:AA"; the characters are not checked to be hex, so any 12 characters are
        // regrouped the same way.
        mac_address = text6 + ":" + text5 + ":" + text4 + ":" + text3 + ":" +
                text2 + ":" + text1;

        System.out.println("DataUtil取反后的: " + text6 + ":" + text5 + ":" + text4 + ":" + text3 + ":" +
                text2 + ":" + text1);
        return mac_address;
    }

    //List删除重复元素
    public static List<String> delRepeatList(List<String> stringList) {
        boolean flag;
        List<String> listNew = new ArrayList<>();
        // A null or empty input yields a new empty list rather than null, so callers can iterate
        // the result without a check.
        if (stringList != null && stringList.size() > 0) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            // Removes duplicates through a HashSet, so one copy of each string is kept but the
            // input order is not: ["b","a","b"] may come back as ["a","b"] or ["b","a"].
            Set<String> set = new HashSet<>();
            set.addAll(stringList);
            listNew.addAll(set);
            return listNew;
        } else {
            return listNew;
        }
    }

    public static List<SortTypeModel> getHomeData() {
        // Builds the fourteen home-screen tiles in display order; each gets a two-line label split
        // by \n, an icon resource and showTag false, and none gets a message count.
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        // The loop body runs exactly once because i only takes the value 0, so each tile appears
        // once; raising the bound would repeat the whole set. The same one-pass loop recurs in the
        // list builders below.
        for (int i = 0; i < 1; i++) {
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("区块链\n文件收发");
            sortTypeModel1.setShowTag(false);
            sortTypeModel1.setImgId(R.mipmap.icon_file_send_receive);
            sortTypeModelList.add(sortTypeModel1);

            SortTypeModel sortTypeModel2 = new SortTypeModel();
            sortTypeModel2.setTypename("区块链\n电子合同");
            sortTypeModel2.setShowTag(false);
            sortTypeModel2.setImgId(R.mipmap.file_check_button2);
            sortTypeModelList.add(sortTypeModel2);

            SortTypeModel sortTypeModel3 = new SortTypeModel();
            sortTypeModel3.setTypename("区块链\n电子签发");
            sortTypeModel3.setImgId(R.mipmap.file_sign_button2);
            sortTypeModel3.setShowTag(false);
            sortTypeModelList.add(sortTypeModel3);

            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("区块链\n电子审批");
            sortTypeModel4.setShowTag(false);
            sortTypeModel4.setImgId(R.mipmap.contract_sign_button2);
            sortTypeModelList.add(sortTypeModel4);

            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("区块链\n家庭相册");
            sortTypeModel5.setShowTag(false);
            sortTypeModel5.setImgId(R.mipmap.home_family_album);
            sortTypeModelList.add(sortTypeModel5);

            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setTypename("区块链\n电子打卡");
            sortTypeModel6.setShowTag(false);
            sortTypeModel6.setImgId(R.mipmap.electronic_clock2);
            sortTypeModelList.add(sortTypeModel6);

            SortTypeModel sortTypeModel7 = new SortTypeModel();
            sortTypeModel7.setTypename("区块链\n电子签到");
            sortTypeModel7.setShowTag(false);
            sortTypeModel7.setImgId(R.mipmap.sign_in_button2);
            sortTypeModelList.add(sortTypeModel7);

            SortTypeModel sortTypeModel8 = new SortTypeModel();
            sortTypeModel8.setTypename("区块链\n会议");
            sortTypeModel8.setShowTag(false);
            sortTypeModel8.setImgId(R.mipmap.home_meeting);
            sortTypeModelList.add(sortTypeModel8);

            SortTypeModel sortTypeModel10 = new SortTypeModel();
            sortTypeModel10.setTypename("区块链\n文档中心");
            sortTypeModel10.setShowTag(false);
            sortTypeModel10.setImgId(R.mipmap.icon_wdzx);
            sortTypeModelList.add(sortTypeModel10);

            SortTypeModel sortTypeModel480 = new SortTypeModel();
            sortTypeModel480.setTypename("区块链\n考勤");
            sortTypeModel480.setShowTag(false);
            sortTypeModel480.setImgId(R.mipmap.clock_attendance_in_button2);
            sortTypeModelList.add(sortTypeModel480);

            SortTypeModel sortTypeModel4800 = new SortTypeModel();
            sortTypeModel4800.setTypename("区块链\n取证");
            sortTypeModel4800.setShowTag(false);
            sortTypeModel4800.setImgId(R.mipmap.blockchain_verify_button2);
            sortTypeModelList.add(sortTypeModel4800);

            SortTypeModel sortTypeModel48000 = new SortTypeModel();
            sortTypeModel48000.setTypename("区块链\n可信云");
            sortTypeModel48000.setShowTag(false);
            sortTypeModel48000.setImgId(R.mipmap.paperless2);
            sortTypeModelList.add(sortTypeModel48000);

            SortTypeModel sortTypeModel480000 = new SortTypeModel();
            sortTypeModel480000.setTypename("区块链\n电子审计");
            sortTypeModel480000.setShowTag(false);
            sortTypeModel480000.setImgId(R.mipmap.elec_auditing2);
            sortTypeModelList.add(sortTypeModel480000);

            // Added last, after the audit tile; the order of the add calls, not the variable
            // suffix, fixes where each tile appears.
            SortTypeModel sortTypeModel6_2 = new SortTypeModel();
            sortTypeModel6_2.setTypename("物电一体\n用章");
            sortTypeModel6_2.setShowTag(false);
            sortTypeModel6_2.setImgId(R.mipmap.home_seal);
            sortTypeModelList.add(sortTypeModel6_2);
        }

        return sortTypeModelList;
    }

    /**
     * 用印
     */
    public static List<HomeUseSealDetailResult> getHomeData2() {
        // Seven seal workflow entries keyed by mark, seal_control1 to seal_control7; the mark is
        // what distinguishes them, since names such as 登记印章 also appear in getHomeData3.
        List<HomeUseSealDetailResult> list = new ArrayList<>();
        HomeUseSealDetailResult model = new HomeUseSealDetailResult();
        model.setMark("seal_control1");
        model.setName("登记印章");

        HomeUseSealDetailResult model1 = new HomeUseSealDetailResult();
        model1.setMark("seal_control2");
        model1.setName("安装印章");

        HomeUseSealDetailResult model2 = new HomeUseSealDetailResult();
        model2.setMark("seal_control3");
        model2.setName("申请印章");

        HomeUseSealDetailResult model3 = new HomeUseSealDetailResult();
        model3.setMark("seal_control4");
        model3.setName("用章审批");

        HomeUseSealDetailResult model4 = new HomeUseSealDetailResult();
        model4.setMark("seal_control5");
        model4.setName("用章");

        HomeUseSealDetailResult model5 = new HomeUseSealDetailResult();
        model5.setMark("seal_control6");
        model5.setName("举证");

        HomeUseSealDetailResult model6 = new HomeUseSealDetailResult();
        model6.setMark("seal_control7");
        model6.setName("搜寻");
        // The entries are added only after all are built, in mark order, so index i holds
        // seal_control(i+1).
        list.add(model);
        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        list.add(model5);
        list.add(model6);

        return list;
    }

    /**
     * 用印
     */
    public static List<HomeUseSealDetailResult> getHomeData3() {
        // Six entries keyed seal_control_sync1 to seal_control_sync6; unlike getHomeData2 there is
        // no 用章 or 搜寻 entry, and the list ends with 同步盖章.
        List<HomeUseSealDetailResult> list = new ArrayList<>();
        HomeUseSealDetailResult model = new HomeUseSealDetailResult();
        model.setMark("seal_control_sync1");
        model.setName("登记印章");

        HomeUseSealDetailResult model1 = new HomeUseSealDetailResult();
        model1.setMark("seal_control_sync2");
        model1.setName("安装实物章");

        HomeUseSealDetailResult model2 = new HomeUseSealDetailResult();
        model2.setMark("seal_control_sync3");
        model2.setName("申请印章");

        HomeUseSealDetailResult model3 = new HomeUseSealDetailResult();
        model3.setMark("seal_control_sync4");
        model3.setName("用章审批");

        HomeUseSealDetailResult model4 = new HomeUseSealDetailResult();
        model4.setMark("seal_control_sync5");
        model4.setName("举证");

        HomeUseSealDetailResult model5 = new HomeUseSealDetailResult();
        model5.setMark("seal_control_sync6");
        model5.setName("同步盖章");
        // Index i holds seal_control_sync(i+1), so a shared label can sit at another position than
        // in getHomeData2: 举证 is seal_control_sync5 here but seal_control6 there.
        list.add(model);
        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        list.add(model5);

        return list;
    }

    /**
     * Builds the nine workbench tiles; five of them take a badge count from workBenchCount, and
     * when it is null those counts are never set, leaving whatever SortTypeModel holds by default.
     */
    public static List<SortTypeModel> getGovernmentHomeData(WorkBenchCount workBenchCount) {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {

            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("上下班打卡");
            sortTypeModel5.setShowTag(false);
            sortTypeModel5.setImgId(R.mipmap.electronic_clock2);
            sortTypeModelList.add(sortTypeModel5);

            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setTypename("文件收发");
            sortTypeModel6.setShowTag(false);
            // Each count is guarded on its own, so a null workBenchCount still yields the full
            // tile list, only without counts.
            if (workBenchCount != null) {
                sortTypeModel6.setMessageCount(workBenchCount.getPostWordCount());
            }
            sortTypeModel6.setImgId(R.mipmap.icon_file_send_receive);
            sortTypeModelList.add(sortTypeModel6);

            SortTypeModel sortTypeModel4800_10 = new SortTypeModel();
            sortTypeModel4800_10.setTypename("12345任务");
            sortTypeModel4800_10.setShowTag(false);
            if (workBenchCount != null) {
                sortTypeModel4800_10.setMessageCount(workBenchCount.getTaskCount());
            }
            sortTypeModel4800_10.setImgId(R.mipmap.home_specific_task);
            sortTypeModelList.add(sortTypeModel4800_10);

            SortTypeModel sortTypeModel8 = new SortTypeModel();
            sortTypeModel8.setTypename("会议通知");
            sortTypeModel8.setShowTag(false);
            if (workBenchCount != null) {
                sortTypeModel8.setMessageCount(workBenchCount.getMeetingCount());
            }
            sortTypeModel8.setImgId(R.mipmap.home_meeting);
            sortTypeModelList.add(sortTypeModel8);

            //审批申请
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("审批申请");
            sortTypeModel4.setShowTag(false);
            if (workBenchCount != null) {
                sortTypeModel4.setMessageCount(workBenchCount.getApprovalCount());
            }
            sortTypeModel4.setImgId(R.mipmap.contract_sign_button2);
            sortTypeModelList.add(sortTypeModel4);

            // The attendance tile shows the leave count taken from getLeaveCount.
            SortTypeModel sortTypeModel480_10 = new SortTypeModel();
            sortTypeModel480_10.setTypename("考勤");
            sortTypeModel480_10.setShowTag(false);
            if (workBenchCount != null) {
                sortTypeModel480_10.setMessageCount(workBenchCount.getLeaveCount());
            }
            sortTypeModel480_10.setImgId(R.mipmap.clock_attendance_in_button2);
            sortTypeModelList.add(sortTypeModel480_10);

            // This tile and the two after it never receive a count, the same as the clock-in tile
            // at the top.
            SortTypeModel sortTypeModel5_10 = new SortTypeModel();
            sortTypeModel5_10.setTypename("外出打卡");
            sortTypeModel5_10.setShowTag(false);
            sortTypeModel5_10.setImgId(R.mipmap.go_out_record);
            sortTypeModelList.add(sortTypeModel5_10);

            SortTypeModel sortTypeModel480_1 = new SortTypeModel();
            sortTypeModel480_1.setTypename("资料库");
            sortTypeModel480_1.setShowTag(false);
            sortTypeModel480_1.setImgId(R.mipmap.icon_wdzx);
            sortTypeModelList.add(sortTypeModel480_1);

            SortTypeModel sortTypeModel5_1 = new SortTypeModel();
            sortTypeModel5_1.setTypename("图片库");
            sortTypeModel5_1.setShowTag(false);
            sortTypeModel5_1.setImgId(R.mipmap.home_family_album);
            sortTypeModelList.add(sortTypeModel5_1);
        }


        return sortTypeModelList;
    }

    /**
     * Returns nine models that carry only a phone number and a password, in a fixed order; no type
     * name, icon or code is set on them.
     */
    public static List<SortTypeModel> getUserInfoData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setPhone("13800000001");
            sortTypeModel5.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel5);
            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setPhone("13800000002");
            sortTypeModel6.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel6);
            SortTypeModel sortTypeModel4800_10 = new SortTypeModel();
            sortTypeModel4800_10.setPhone("13800000003");
            sortTypeModel4800_10.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel4800_10);
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setPhone("13800000004");
            sortTypeModel.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setPhone("13800000005");
            sortTypeModel4.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel4);

            SortTypeModel sortTypeModel480_10 = new SortTypeModel();
            sortTypeModel480_10.setPhone("13800000006");
            sortTypeModel480_10.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel480_10);

            SortTypeModel sortTypeModel5_10 = new SortTypeModel();
            sortTypeModel5_10.setPhone("13800000007");
            sortTypeModel5_10.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel5_10);

            SortTypeModel sortTypeModel480_1 = new SortTypeModel();
            sortTypeModel480_1.setPhone("13800000008");
            sortTypeModel480_1.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel480_1);

            SortTypeModel sortTypeModel5_1 = new SortTypeModel();
            sortTypeModel5_1.setPhone("13800000009");
            sortTypeModel5_1.setUserPwd("PASSWORD_PLACEHOLDER");
            sortTypeModelList.add(sortTypeModel5_1);
        }

        return sortTypeModelList;
    }

    /**
     * Five filter labels with no code attached; callers can tell them apart only by name or by
     * position, 0 being 全部 and 4 being 其他.
     */
    public static List<ApprovalFilterTypeBean> getApprovalFilterStatus() {
        List<ApprovalFilterTypeBean> data = new ArrayList<>();
        ApprovalFilterTypeBean approvalFilterTypeBean = new ApprovalFilterTypeBean();
        approvalFilterTypeBean.setName("全部");
        data.add(approvalFilterTypeBean);

        ApprovalFilterTypeBean approvalFilterTypeBean1 = new ApprovalFilterTypeBean();
        approvalFilterTypeBean1.setName("未审批");
        data.add(approvalFilterTypeBean1);

        ApprovalFilterTypeBean approvalFilterTypeBean2 = new ApprovalFilterTypeBean();
        approvalFilterTypeBean2.setName("审批中");
        data.add(approvalFilterTypeBean2);

        ApprovalFilterTypeBean approvalFilterTypeBean3 = new ApprovalFilterTypeBean();
        approvalFilterTypeBean3.setName("已完成");
        data.add(approvalFilterTypeBean3);

        ApprovalFilterTypeBean approvalFilterTypeBean4 = new ApprovalFilterTypeBean();
        approvalFilterTypeBean4.setName("其他");
        data.add(approvalFilterTypeBean4);

        return data;
    }


    /**
     * Four upload entries whose complete URL comes from passing a relative upload path through
     * YqlUtils.getRealUrl, so the host part is whatever that helper supplies; file names are
     * numbered 1 to 4.
     */
    public static ArrayList<DocumentCenterUploadFileBean> getDocumentCenterUploadFile() {
        ArrayList<DocumentCenterUploadFileBean> data = new ArrayList<>();
        DocumentCenterUploadFileBean documentCenterUploadFileBean = new DocumentCenterUploadFileBean();
        documentCenterUploadFileBean.setFileName("文件名1");
        documentCenterUploadFileBean.setCompleteUrl(YqlUtils.getRealUrl("upload/o/16141483394535820.jpeg"));
        data.add(documentCenterUploadFileBean);

        DocumentCenterUploadFileBean documentCenterUpload1 = new DocumentCenterUploadFileBean();
        documentCenterUpload1.setCompleteUrl(YqlUtils.getRealUrl("upload/o/16141483394688395.jpeg"));
        documentCenterUpload1.setFileName("文件名2");
        data.add(documentCenterUpload1);

        DocumentCenterUploadFileBean documentCenterUpload2 = new DocumentCenterUploadFileBean();
        documentCenterUpload2.setCompleteUrl(YqlUtils.getRealUrl("upload/o/16141483395920325.jpeg"));
        documentCenterUpload2.setFileName("文件名3");
        data.add(documentCenterUpload2);

        DocumentCenterUploadFileBean documentCenterUpload3 = new DocumentCenterUploadFileBean();
        documentCenterUpload3.setCompleteUrl(YqlUtils.getRealUrl("upload/o/16141483396657222.jpeg"));
        documentCenterUpload3.setFileName("文件名4");
        data.add(documentCenterUpload3);
        return data;
    }

    /**
     * Appends seven photo beans to the caller's list and returns that same list, so two calls on
     * one list leave fourteen extra items; a null list throws NullPointerException at the first
     * add.
     */
    public static List<PhotoShowListBean> getPhotoList(List<PhotoShowListBean> data) {
        PhotoShowListBean photoShowListBean = new PhotoShowListBean();
        photoShowListBean.setPhotoUrl("https://img31.photophoto.cn/20140417/0014027296563411_s.jpg");
        data.add(photoShowListBean);

        PhotoShowListBean photoShowListBean2 = new PhotoShowListBean();
        photoShowListBean2.setPhotoUrl("https://img40.photophoto.cn/20160708/1155116429056173_s.jpg");
        data.add(photoShowListBean2);

        PhotoShowListBean photoShowListBean3 = new PhotoShowListBean();
        photoShowListBean3.setPhotoUrl("https://img42.photophoto.cn/20170121/1155116495644616_s.jpg");
        data.add(photoShowListBean3);

        PhotoShowListBean photoShowListBean4 = new PhotoShowListBean();
        photoShowListBean4.setPhotoUrl("https://img40.photophoto.cn/20160709/1155116491519584_s.jpg");
        data.add(photoShowListBean4);

        PhotoShowListBean photoShowListBean5 = new PhotoShowListBean();
        photoShowListBean5.setPhotoUrl("https://img30.photophoto.cn/20140115/0020033098189259_s.jpg");
        data.add(photoShowListBean5);

        PhotoShowListBean photoShowListBean6 = new PhotoShowListBean();
        photoShowListBean6.setPhotoUrl("https://img42.photophoto.cn/20170122/1155116410699868_s.jpg");
        data.add(photoShowListBean6);

        PhotoShowListBean photoShowListBean7 = new PhotoShowListBean();
        photoShowListBean7.setPhotoUrl("https://img41.photophoto.cn/20161201/1155116470135625_s.jpg");
        data.add(photoShowListBean7);
        return data;
    }

    /**
     * 右上角小红点
     */
    public static void getRedDot(Activity context, int allCount, TextView view) {
        int num;

        // A zero count gets the c_F7F8FA background and any other count the red one; the badge is
        // still created and bound when the count is zero.
        if (allCount == 0) {
            num = context.getColor(R.color.c_F7F8FA);
        } else {
            num = context.getColor(R.color.red);
        }

        // A new 10x10 badge is built and bound at the view's top right on every call, with the
        // count drawn in white at text size 6.
        BadgeFactory.create(context)
                .setTextColor(context.getColor(R.color.white))
                .setWidthAndHeight(10, 10)
                .setBadgeBackground(num)
                .setTextSize(6)
                .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                .setBadgeCount(allCount)
                .setShape(1)
                .setSpace(10, 0)
                .bind(view);
    }

    public static int getContractSignType(String name) {
        // Starts at 10, so both 全部 and any unmatched label map to 10; e.g. 草稿 gives 6 and 待处理
        // gives 12. A null name throws NullPointerException at the first equals.
        int contractSignType = 10;
        if (name.equals("待我阅")) {
            contractSignType = 11;
        } else if (name.equals("我已阅")) {
            contractSignType = 15;
        } else if (name.equals("草稿")) {
            contractSignType = 6;
        } else if (name.equals("已完成")) {
            contractSignType = 5;
        } else if (name.equals("全部")) {
            contractSignType = 10;
        } else if (name.equals("待处理")) {
            contractSignType = 12;
        } else if (name.equals("已处理")) {
            contractSignType = 13;
        }

        return contractSignType;
    }

    /**
     * 合同类型列表,type 为 1 时首项为“全部”
     */
    public static List<SortTypeModel> getContractTypeData(int type) {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Only type 1 puts 全部 first with code 0, so index and code match; for any other type
            // the list starts at 买卖合同 with code 1, and each code is its index plus one.
            if (type == 1) {
                SortTypeModel sortTypeModel = new SortTypeModel();
                sortTypeModel.setTypename("全部");
                sortTypeModel.setContractType(0);
                sortTypeModelList.add(sortTypeModel);
            }
            // The sixteen contract kinds carry codes 1 to 16 in list order, ending with 其他合同 at
            // 16, and the code is kept in the contractType field.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("买卖合同");
            sortTypeModel.setContractType(1);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel2 = new SortTypeModel();
            sortTypeModel2.setTypename("供用电、水、气、热力合同");
            sortTypeModel2.setContractType(2);
            sortTypeModelList.add(sortTypeModel2);
            SortTypeModel sortTypeModel3 = new SortTypeModel();
            sortTypeModel3.setTypename("赠与合同");
            sortTypeModel3.setContractType(3);
            sortTypeModelList.add(sortTypeModel3);
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("借款合同");
            sortTypeModel4.setContractType(4);
            sortTypeModelList.add(sortTypeModel4);
            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("租赁合同");
            sortTypeModel5.setContractType(5);
            sortTypeModelList.add(sortTypeModel5);
            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setTypename("融资租赁合同");
            sortTypeModel6.setContractType(6);
            sortTypeModelList.add(sortTypeModel6);
            SortTypeModel sortTypeModel7 = new SortTypeModel();
            sortTypeModel7.setTypename("承揽合同");
            sortTypeModel7.setContractType(7);
            sortTypeModelList.add(sortTypeModel7);
            SortTypeModel sortTypeModel8 = new SortTypeModel();
            sortTypeModel8.setTypename("建设工程合同");
            sortTypeModel8.setContractType(8);
            sortTypeModelList.add(sortTypeModel8);
            SortTypeModel sortTypeModel9 = new SortTypeModel();
            sortTypeModel9.setTypename("运输合同");
            sortTypeModel9.setContractType(9);
            sortTypeModelList.add(sortTypeModel9);
            SortTypeModel sortTypeModel10 = new SortTypeModel();
            sortTypeModel10.setTypename("技术合同");
            sortTypeModel10.setContractType(10);
            sortTypeModelList.add(sortTypeModel10);
            SortTypeModel sortTypeModel11 = new SortTypeModel();
            sortTypeModel11.setTypename("保管合同");
            sortTypeModel11.setContractType(11);
            sortTypeModelList.add(sortTypeModel11);
            SortTypeModel sortTypeModel12 = new SortTypeModel();
            sortTypeModel12.setTypename("仓储合同");
            sortTypeModel12.setContractType(12);
            sortTypeModelList.add(sortTypeModel12);
            SortTypeModel sortTypeModel13 = new SortTypeModel();
            sortTypeModel13.setTypename("行纪合同");
            sortTypeModel13.setContractType(13);
            sortTypeModelList.add(sortTypeModel13);
            SortTypeModel sortTypeModel14 = new SortTypeModel();
            sortTypeModel14.setTypename("委托合同");
            sortTypeModel14.setContractType(14);
            sortTypeModelList.add(sortTypeModel14);
            SortTypeModel sortTypeModel15 = new SortTypeModel();
            sortTypeModel15.setTypename("居间合同");
            sortTypeModel15.setContractType(15);
            sortTypeModelList.add(sortTypeModel15);
            SortTypeModel sortTypeModel16 = new SortTypeModel();
            sortTypeModel16.setTypename("其他合同");
            sortTypeModel16.setContractType(16);
            sortTypeModelList.add(sortTypeModel16);
        }

        return sortTypeModelList;
    }

    public static List<SortTypeModel> getDocumentCenterData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Two scope tabs stored through contractType: 我的 is code 0 and 机构 is code 1.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("我的");
            sortTypeModel.setContractType(0);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("机构");
            sortTypeModel1.setContractType(1);
            sortTypeModelList.add(sortTypeModel1);
        }

        return sortTypeModelList;
    }

    public static List<SortTypeModel> getTopDialogData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Two direction choices, again in contractType: 我发出的 is code 0 and 我收到的 is code 1.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("我发出的");
            sortTypeModel.setContractType(0);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("我收到的");
            sortTypeModel1.setContractType(1);
            sortTypeModelList.add(sortTypeModel1);
        }

        return sortTypeModelList;
    }

    /**
     * 行业类型
     */
    public static List<SortTypeModel> getImageIndustryTypeData(int type) {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Same pattern as getContractTypeData: type 1 adds 全部 as code 0, and the eleven
            // industries follow with codes 1 to 11 in list order.
            if (type == 1) {
                SortTypeModel sortTypeModel = new SortTypeModel();
                sortTypeModel.setTypename("全部");
                sortTypeModel.setContractType(0);
                sortTypeModelList.add(sortTypeModel);
            }

            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("制造业");
            sortTypeModel1.setContractType(1);
            sortTypeModelList.add(sortTypeModel1);

            SortTypeModel sortTypeModel2 = new SortTypeModel();
            sortTypeModel2.setTypename("建造业");
            sortTypeModel2.setContractType(2);
            sortTypeModelList.add(sortTypeModel2);

            SortTypeModel sortTypeModel3 = new SortTypeModel();
            sortTypeModel3.setTypename("批发和零售业");
            sortTypeModel3.setContractType(3);
            sortTypeModelList.add(sortTypeModel3);
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("专业、科学和技术");
            sortTypeModel4.setContractType(4);
            sortTypeModelList.add(sortTypeModel4);
            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("艺术、娱乐和文娱");
            sortTypeModel5.setContractType(5);
            sortTypeModelList.add(sortTypeModel5);
            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setTypename("教育");
            sortTypeModel6.setContractType(6);
            sortTypeModelList.add(sortTypeModel6);
            SortTypeModel sortTypeModel7 = new SortTypeModel();
            sortTypeModel7.setTypename("房地产");
            sortTypeModel7.setContractType(7);
            sortTypeModelList.add(sortTypeModel7);
            SortTypeModel sortTypeModel8 = new SortTypeModel();
            sortTypeModel8.setTypename("信息和通信");
            sortTypeModel8.setContractType(8);
            sortTypeModelList.add(sortTypeModel8);
            SortTypeModel sortTypeModel9 = new SortTypeModel();
            sortTypeModel9.setTypename("金融和保险");
            sortTypeModel9.setContractType(9);
            sortTypeModelList.add(sortTypeModel9);
            SortTypeModel sortTypeModel10 = new SortTypeModel();
            sortTypeModel10.setTypename("食宿服务");
            sortTypeModel10.setContractType(10);
            sortTypeModelList.add(sortTypeModel10);
            SortTypeModel sortTypeModel11 = new SortTypeModel();
            sortTypeModel11.setTypename("其他行业");
            sortTypeModel11.setContractType(11);
            sortTypeModelList.add(sortTypeModel11);
        }

        return sortTypeModelList;
    }

    public static List<SortTypeModel> getOrderTimeData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // The newest-first option is listed first but carries sortType 2, and oldest-first
            // carries 1, so position and code run in opposite directions.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("按最近时间筛选");
            sortTypeModel.setSortType(2);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("按最远时间筛选");
            sortTypeModel1.setSortType(1);
            sortTypeModelList.add(sortTypeModel1);
        }

        return sortTypeModelList;
    }

    public static List<SortTypeModel> getVisitPurposeData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Six visit purposes with sortType 1 to 6 in list order; unlike the leave list, these
            // codes start at 1.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("合作洽谈");
            sortTypeModel.setSortType(1);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("探亲访友");
            sortTypeModel1.setSortType(2);
            sortTypeModelList.add(sortTypeModel1);
            SortTypeModel sortTypeModel2 = new SortTypeModel();
            sortTypeModel2.setTypename("面试报到");
            sortTypeModel2.setSortType(3);
            sortTypeModelList.add(sortTypeModel2);
            SortTypeModel sortTypeModel3 = new SortTypeModel();
            sortTypeModel3.setTypename("工作调研");
            sortTypeModel3.setSortType(4);
            sortTypeModelList.add(sortTypeModel3);
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("取件送物");
            sortTypeModel4.setSortType(5);
            sortTypeModelList.add(sortTypeModel4);
            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("其他");
            sortTypeModel5.setSortType(6);
            sortTypeModelList.add(sortTypeModel5);
        }

        return sortTypeModelList;
    }

    public static List<SortTypeModel> getshowPopLeaveTypeData() {
        List<SortTypeModel> sortTypeModelList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            // Eleven leave kinds with sortType 0 to 10 in list order; getLeaveType maps the same
            // codes back to these names, so the two tables change together.
            SortTypeModel sortTypeModel = new SortTypeModel();
            sortTypeModel.setTypename("事假");
            sortTypeModel.setSortType(0);
            sortTypeModelList.add(sortTypeModel);
            SortTypeModel sortTypeModel1 = new SortTypeModel();
            sortTypeModel1.setTypename("调休");
            sortTypeModel1.setSortType(1);
            sortTypeModelList.add(sortTypeModel1);
            SortTypeModel sortTypeModel2 = new SortTypeModel();
            sortTypeModel2.setTypename("病假");
            sortTypeModel2.setSortType(2);
            sortTypeModelList.add(sortTypeModel2);
            SortTypeModel sortTypeModel3 = new SortTypeModel();
            sortTypeModel3.setTypename("年假");
            sortTypeModel3.setSortType(3);
            sortTypeModelList.add(sortTypeModel3);
            SortTypeModel sortTypeModel4 = new SortTypeModel();
            sortTypeModel4.setTypename("产假");
            sortTypeModel4.setSortType(4);
            sortTypeModelList.add(sortTypeModel4);
            SortTypeModel sortTypeModel5 = new SortTypeModel();
            sortTypeModel5.setTypename("陪产假");
            sortTypeModel5.setSortType(5);
            sortTypeModelList.add(sortTypeModel5);
            SortTypeModel sortTypeModel6 = new SortTypeModel();
            sortTypeModel6.setTypename("婚假");
            sortTypeModel6.setSortType(6);
            sortTypeModelList.add(sortTypeModel6);
            SortTypeModel sortTypeModel7 = new SortTypeModel();
            sortTypeModel7.setTypename("例假");
            sortTypeModel7.setSortType(7);
            sortTypeModelList.add(sortTypeModel7);
            SortTypeModel sortTypeModel8 = new SortTypeModel();
            sortTypeModel8.setTypename("丧假");
            sortTypeModel8.setSortType(8);
            sortTypeModelList.add(sortTypeModel8);
            SortTypeModel sortTypeModel9 = new SortTypeModel();
            sortTypeModel9.setTypename("哺乳假");
            sortTypeModel9.setSortType(9);
            sortTypeModelList.add(sortTypeModel9);
            SortTypeModel sortTypeModel10 = new SortTypeModel();
            sortTypeModel10.setTypename("育儿假");
            sortTypeModel10.setSortType(10);
            sortTypeModelList.add(sortTypeModel10);
        }

        return sortTypeModelList;
    }

    /**
     * 用户任务执行状态对应的颜色
     */
    public static int getUserTaskExeStatusColor(Activity activity, int executeStatus) {
        int color;
        // Codes 2 and 8 give c_FD524B, 4 gives c_35BF80 and 5 gives color_red; 1, 3, 6, 7, 9 and
        // every unlisted code fall to theme_color, so e.g. 0 and 10 look the same as 1.
        if (executeStatus == 1) {
            color = activity.getColor(R.color.theme_color);
        } else if (executeStatus == 2 || executeStatus == 8) {
            color = activity.getColor(R.color.c_FD524B);
        } else if (executeStatus == 3 || executeStatus == 9) {
            color = activity.getColor(R.color.theme_color);
        } else if (executeStatus == 4) {
            color = activity.getColor(R.color.c_35BF80);
        } else if (executeStatus == 5) {
            color = activity.getColor(R.color.color_red);
        } else if (executeStatus == 6) {
            color = activity.getColor(R.color.theme_color);
        } else if (executeStatus == 7) {
            color = activity.getColor(R.color.theme_color);
        } else {
            color = activity.getColor(R.color.theme_color);
        }
        return color;
    }

    //判断签名密码是否设置了
    public static void checkIsSetSignPwd(Fragment fragment) {
        // Reads the user id on the single-thread pool, then posts back to the UI thread, where the
        // request is built and subscribed with the fragment's activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                // The fragment can lose its activity while the id is read; returning here keeps
                // getActivity() from being null in the request below.
                if (fragment.getActivity() == null || fragment.getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().checkIsSetSignPwd(userId)
                        .compose(RxUtil.schedulers(fragment.getActivity()))
                        .subscribe(new RxCallback<Object>(fragment.getActivity()) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                Logger.d("checkIsSetSignPwd", "msg：" + msg);
                                // Only success writes 1 under check_sign_pwd_code; there is no
                                // onFailure override, so a failed check leaves the stored value as
                                // this method found it.
                                MainSPUtils.getSPInstance().put("check_sign_pwd_code", 1);
                            }
                        });
            });
        });

    }

    public static void checkIsSetPayPwd(Activity activity) {
        //判断支付密码状态
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                // The activity can be destroyed while the background read runs; the request is
                // then skipped and check_pay_pwd_code keeps its last value.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().checkPayPwdStatus(userId)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<Object>(activity) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                // Success records 1 under check_pay_pwd_code, the same key the
                                // failure path below resets.
                                Logger.d("checkPayPwdStatus", "msg：" + msg);
                                MainSPUtils.getSPInstance().put("check_pay_pwd_code", 1);
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                // Unlike the sign-password check, failure writes 0 after the base
                                // handling in RxCallback has run, so the stored flag follows the
                                // latest answer in both outcomes.
                                MainSPUtils.getSPInstance().put("check_pay_pwd_code", 0);
                            }
                        });
            });
        });
    }

    public static void checIdScanPageIsSetSignPwd(Activity mActivity) {
        //判断是否设置签名密码,成功后提示认证成功并进入首页
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                // Same guard as in checkIsSetPayPwd: a null or destroyed activity skips the
                // request entirely.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().checkIsSetSignPwd(userId)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                Logger.d("checkIsSetSignPwd", "msg：" + msg);
                                // Success shows the toast and opens MainActivity before
                                // check_sign_pwd_code is set to 1; on failure nothing in this
                                // callback runs, so the user stays on the current page.
                                Toaster.showShort(mActivity.getString(R.string.authentication_is_successful));
                                MainActivity.open(mActivity);
                                MainSPUtils.getSPInstance().put("check_sign_pwd_code", 1);
                            }
                        });
            });
        });
    }

    /**
     * 查询个人审核状态
     */
    public static void queryMyAuditStatus(Fragment fragment, LastAuditRecordBean data, int pageType) {
        if (data == null) {
            // With no audit record, pageType alone decides: 1 or 3 opens PersonManagerActivity and
            // any other value opens the authentication-way page.
            Logger.d("queryAuditStatus onSuccess", "111111");
            if (isPersonAuthed(pageType)) {
                fragment.startActivity(new Intent(fragment.getActivity(), PersonManagerActivity.class));
            } else {
                //如果未实名  ----跳转到认证方式页面
                ActivityStartManager.startActivity(fragment.getActivity(), PersonalAuthenticationWayActivity.class);
                Logger.d("queryAuditStatus 未实名", "1");
            }
            return;
        }
        // 审核状态 1、通过；2、拒绝；0、审核中
        if (data.getAudit_status() == 2) {
            //如果审核失败----跳转到审核失败页面
            Intent intent = new Intent(fragment.getActivity(), ManualCheckStatusActivity.class);
            // A refusal passes the status, reason and paper type to ManualCheckStatusActivity; it
            // is checked before pageType, so a refused record wins even when pageType is 1 or 3.
            intent.putExtra("status", data.getAudit_status());
            intent.putExtra("refuse_reason", data.getCause());
            intent.putExtra("paper_type", data.getPaper_type());
            fragment.getActivity().startActivity(intent);
            Logger.d("queryAuditStatus 审核失败", "2");
        } else if (data.getAudit_status() == 0) {
            //如果审核中----跳转到审核中页面
            Intent intent = new Intent(fragment.getActivity(), AuthInfoUploadSuccessActivity.class);
            // A pending record always opens the waiting page with status 0, whatever pageType is.
            intent.putExtra("status", 0);
            fragment.getActivity().startActivity(intent);
            Logger.d("queryAuditStatus 审核中", "3");
        } else if (isPersonAuthed(pageType)) {
            //如果审核通过
            if (data.getAudit_status() == 1) {
                // Only audit_status 1 opens the management page with identity_check 1; any other
                // status that reaches this branch, e.g. 3 with pageType 1, opens nothing and only
                // logs.
                Intent intent = new Intent(fragment.getActivity(), PersonManagerActivity.class);
                intent.putExtra("identity_check", 1);
                fragment.getActivity().startActivity(intent);
                Logger.d("queryAuditStatus 通过", "4");
            }
            Logger.d("queryAuditStatus isPersonAuthed", "5");
        } else {
            //如果都未认证----跳转到认证方式页面
            ActivityStartManager.startActivity(fragment.getActivity(), PersonalAuthenticationWayActivity.class);
            // Reached when the record is neither refused nor pending and pageType is not 1 or 3,
            // so audit_status 1 with pageType 2 still leads to the authentication-way page.
            Logger.d("queryAuditStatus 如果都未认证", "6");
        }
    }


    /**
     * 分类弹窗
     */

    public static void showMyPickerDialog(Activity activity, String leftContent, String rightContent, OnItemPickListener<String> onItemPickListener) {
        SinglePicker<String> picker;
        // Picks the title language by checking whether the default locale's display language name
        // contains 中文; any other locale gets the English title.
        final boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        // The two options are shown in argument order, so the listener's index 0 is leftContent
        // and index 1 is rightContent.
        picker = new SinglePicker<>(activity, new String[]{leftContent, rightContent});
        picker.setCanLoop(false);//禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTitleText(isChinese ? "请选择" : "Please pick");
        picker.setTitleTextColor(0xFF4D4D4D);
        picker.setTitleTextSize(13);
        picker.setCancelTextColor(0xFF0B3082);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(0xFF0B3082);
        picker.setSubmitTextSize(14);
        picker.setSelectedTextColor(0xFF000000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setGravity(Gravity.BOTTOM);
        // The caller's listener receives the picked index and text; a new picker is built on every
        // call, so no state carries over between dialogs.
        picker.setOnItemPickListener(onItemPickListener);
        if (onItemPickListener != null) {
            picker.dismiss();
        }
        picker.show();
    }

    public static void showInputServerUrlDialog(Activity activity, String content, TextView textDisplay) {
        LogUtils.d("showInputServerUrlDialog");

        // Shows no dialog: the text is stored as given as the default server URL, echoed in
        // textDisplay, and the process exit is scheduled straight away.
        UserSPUtils.getInstance().setDefaultServerUrl(content);
        textDisplay.setText(content);

        delayExit(activity);
    }

    /**
     * 选择内网地址,配置不同的远程服务器
     */
    public static void showPickerDialog(Activity mActivity, String leftContent, String midContent, String rightContent, String content, String content1, TextView textDisplay) {
        SinglePicker<String> picker;
        final boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");

        // Five labels are shown in argument order; the handler below ignores the label text and
        // chooses the address by index alone.
        picker = new SinglePicker<>(mActivity, new String[]{leftContent, midContent, rightContent, content, content1});
        picker.setCanLoop(false);//禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTitleText(isChinese ? "请选择" : "Please pick");
        picker.setTitleTextColor(0xFF4D4D4D);
        picker.setTitleTextSize(13);
        picker.setCancelTextColor(0xFF0B3082);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(0xFF0B3082);
        picker.setSubmitTextSize(14);
        picker.setSelectedTextColor(0xFF000000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setGravity(Gravity.BOTTOM);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The label display is optional; a null textDisplay still lets the chosen address
                // be saved.
                if (textDisplay != null) {
                    textDisplay.setText(item);
                }

                // Indexes 0 to 3 each store their own base address and every other index stores
                // the fifth, so the labels passed in must follow this same order for picked text
                // and stored address to match.
                if (index == 0) {
                    Logger.d("onItemPicked", "1");
                    UserSPUtils.getInstance().setDefaultServerUrl("http://192.168.101.202:10001/");
                    delayExit(mActivity);
                } else if (index == 1) {
                    Logger.d("onItemPicked", "2");
                    UserSPUtils.getInstance().setDefaultServerUrl("http://service2.backend.example/");
                    delayExit(mActivity);
                } else if (index == 2) {
                    Logger.d("onItemPicked", "3");
                    UserSPUtils.getInstance().setDefaultServerUrl("http://203.0.113.10:10001");
                    delayExit(mActivity);
                } else if (index == 3) {
                    Logger.d("onItemPicked", "4");
                    UserSPUtils.getInstance().setDefaultServerUrl("http://192.168.101.200:10001/");
                    delayExit(mActivity);
                } else {
                    Logger.d("onItemPicked", "5");
                    UserSPUtils.getInstance().setDefaultServerUrl("http://192.168.101.204:10001/");
                    delayExit(mActivity);
                }

                // delayExit only schedules the exit, so this dismissal still runs and the picker
                // closes about a second before the process ends.
                picker.dismiss();
            }
        });
        picker.show();
    }


    /**
     * Posts to a Handler bound to the calling thread's Looper, so it must be called on a Looper
     * thread such as the UI thread; after 1000 ms it shows the restart toast and calls
     * System.exit(0), ending the whole process rather than one activity.
     */
    private static void delayExit(Activity activity) {
        //切换环境后延时提示并退出app
        new Handler().postDelayed(new Runnable() {
            public void run() {

                Toaster.showLong("切换环境需重启,请重新打开app");
                //关闭app
                System.exit(0);
            }
        }, 1000);

    }

    /**
     * Wraps one path in a single-element list, stored as the url; the helpers below store a file
     * name instead.
     */
    public static List<FilePathBean> getFilePathBeanList(String fileName) {
        List<FilePathBean> list = new ArrayList<>();
        FilePathBean filePathBean = new FilePathBean();
        filePathBean.setUrl(fileName);
        list.add(filePathBean);

        return list;
    }

    /**
     * The argument becomes the file name with .pdf appended, e.g. "合同A" gives "合同A.pdf"; a null
     * argument gives "null.pdf" through string concatenation.
     */
    public static List<FilePathBean> getContractNameList(String url) {
        List<FilePathBean> list = new ArrayList<>();
        FilePathBean filePathBean = new FilePathBean();
        filePathBean.setFileName(url + ".pdf");
        list.add(filePathBean);

        return list;
    }

    /**
     * Same as getContractNameList with .csv; an existing suffix is kept, so "a.csv" becomes
     * "a.csv.csv".
     */
    public static List<FilePathBean> getCsvNameList(String url) {
        List<FilePathBean> list = new ArrayList<>();
        FilePathBean filePathBean = new FilePathBean();
        filePathBean.setFileName(url + ".csv");
        list.add(filePathBean);

        return list;
    }

    /**
     * Appends .xls in the same way, e.g. "report" gives "report.xls".
     */
    public static List<FilePathBean> getXlsNameList(String url) {
        List<FilePathBean> list = new ArrayList<>();
        FilePathBean filePathBean = new FilePathBean();
        filePathBean.setFileName(url + ".xls");
        list.add(filePathBean);

        return list;
    }

    /**
     * field is appended verbatim, so it must carry its own dot: ("a", ".docx") gives "a.docx"
     * while ("a", "docx") gives "adocx".
     */
    public static List<FilePathBean> getFileNameAndSuffixList(String url, String field) {
        List<FilePathBean> list = new ArrayList<>();
        FilePathBean filePathBean = new FilePathBean();
        filePathBean.setFileName(url + field);
        list.add(filePathBean);

        return list;
    }

    /**
     * 合同管理 重命名及文件夹操作弹窗
     */
    public static void showRenameOrOperateFolderDialog(ContractListFragment fragment, List<String> operateList, ContractListBean item, int fileType, int fromCode, String folderId, int isMine) {
        // The chosen menu text is compared with localized strings from the fragment, so
        // operateList must hold those same resource texts for any branch to match.
        new RenameOrOperateFolderDialog(fragment.getActivity(), operateList, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.d("RenameOrOperateFolderDialog ", result);
                if (result.equals(fragment.getString(R.string.rename))) {
                    // Rename opens an input dialog prefilled with the current contract name; the
                    // text entered travels on the clicked view's tag under R.id.obj.
                    new NewFolderInputDialog(fragment.getActivity(), fragment.getString(R.string.input_new_contract_name),
                            item.getContractName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inputContent = (String) v.getTag(R.id.obj);
                        }
                    }).showDialog();
                } else if (result.equals(fragment.getString(R.string.add_my_folder))) {

                } else if (result.equals(fragment.getString(R.string.move_to_my_folder))) {

                }
            }
        }).showDialog();
    }

    /**
     * 合同模块--根据来源页面返回Dialog的Title Name
     *
     * @param sourcePage 类型
     * @return title name
     */
    public static String dialogTitleName(Context context, String sourcePage) {
        // Empty sourcePage, an unknown value and contract all give the contract-name prompt; file
        // and emptyName share the plain file-name prompt, and photo has its own. Each branch tests
        // CommonUtils.isEmpty before equals.
        if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("contract")) {
            return context.getResources().getString(R.string.please_input_contract_file_name);
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("file")) {
            return context.getResources().getString(R.string.please_input_file_name);
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("photo")) {
            return context.getResources().getString(R.string.please_input_photo_file_name);
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("emptyName")) {
            return context.getResources().getString(R.string.please_input_file_name);
        } else {
            return context.getResources().getString(R.string.please_input_contract_file_name);
        }
    }


    /**
     * 合同模块--输入文件名时,根据来源页面返回默认文件名
     *
     * @param sourcePage 类型
     * @return 默认文件名
     */
    public static String dialogInputFileName(Activity activity, String sourcePage, int paperStatus) {
        if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("contract")) {
            // Each name is a prefix joined straight onto the current time in yyyy-MM-dd HH:mm:ss
            // with no separator, so the result contains a space and colons.
            return String.format("%s%s", activity.getResources().getString(R.string.contract), DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("file")) {
            return String.format("%s%s", activity.getResources().getString(R.string.file), DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("photo")) {
            return String.format("%s%s", activity.getResources().getString(R.string.photo), DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        } else if (!CommonUtils.isEmpty(sourcePage) && sourcePage.equals("emptyName")) {
            // emptyName uses the literal 审批 instead of a string resource, so this prefix stays the
            // same in every locale.
            return String.format("%s%s", "审批", DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        } else {
            // paperStatus is read only when sourcePage matches none of the four values: 3 or 4
            // picks the file prefix, anything else the contract prefix.
            if (paperStatus == 3 || paperStatus == 4) {
                return String.format("%s%s", activity.getResources().getString(R.string.file), DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            } else {
                return String.format("%s%s", activity.getResources().getString(R.string.contract), DateUtils.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            }
        }
    }

    /**
     * Adds a new QBadgeView to the view on every call, zero included; for zero the loop below then
     * hides it.
     */
    public static void addBadgeAt(Context context, View view, int number) {
        // add badge
        new QBadgeView(context)
                .setBadgeNumber(number)
                .setBadgeTextSize(10, true)
                .setGravityOffset(10f, 2f, true)
                .bindTarget(view);
        // For zero, only the view's direct children are scanned, and only when the view is a
        // ViewGroup; every QBadgeView child is hidden, badges from earlier calls included, while a
        // plain View gets nothing hidden here.
        if (number == 0) {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View child = ((ViewGroup) view).getChildAt(i);
                    if (child instanceof QBadgeView) {
                        // 数量为0时隐藏角标
                        child.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public static String delEmptyString(String sourceString) {
        // Any value that CommonUtils.isEmpty reports as empty becomes the empty string; every
        // other value is returned unchanged.
        if (CommonUtils.isEmpty(sourceString)) {
            return "";
        }
        return sourceString;
    }

    /**
     * 将明文展示手机号中间四位加密显示
     *
     * @return 中间四位为*的手机号
     */
    public static String replacePhone(String phone) {
        // Only text of 11 or more characters is masked: characters 3 to 6 become ****, e.g.
        // "12345678901" gives "123****8901", and a 12-character input keeps five trailing
        // characters. Shorter text comes back unchanged, and null throws NullPointerException.
        if (phone.length() >= 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    /**
     * @return 分享的合同名称
     */
    public static String getShareContractName(String name) {
        // Places the name between 合同- and 分享 with no spaces, e.g. "A" gives "合同-A分享".
        return "合同-" + name + "分享";
    }

    public static List<ChooseFileWayBean> getChooseFileWayBeanList(boolean containTemplate, int userRoleStatus) {
        List<ChooseFileWayBean> list = new ArrayList<>();

        // The template entry needs containTemplate, and the draft entry also needs userRoleStatus
        // 0, so the list holds 6, 5 or 4 entries.
        if (containTemplate) {
            ChooseFileWayBean beanTemplate = new ChooseFileWayBean();
            beanTemplate.setTitle("模版发起");
            beanTemplate.setContent("自己创建的模版或通用模版");
            beanTemplate.setIconId(R.mipmap.template_caogaoxiang);
            list.add(beanTemplate);
            if (userRoleStatus == 0) {
                ChooseFileWayBean beanDraft = new ChooseFileWayBean();
                beanDraft.setTitle("草稿发起");
                beanDraft.setContent("之前没有编辑完的继续发起");
                beanDraft.setIconId(R.mipmap.template_draft_send);
                list.add(beanDraft);
            }
        }

        ChooseFileWayBean beanWechat = new ChooseFileWayBean();
        beanWechat.setTitle("微信文件");
        beanWechat.setContent("从微信聊天中导入文件");
        beanWechat.setIconId(R.mipmap.template_weixin);

        ChooseFileWayBean bean_42504 = new ChooseFileWayBean();
        bean_42504.setTitle("拍照");
        bean_42504.setContent("拍摄照片生成合同");
        bean_42504.setIconId(R.mipmap.template_take_pictrue);

        ChooseFileWayBean bean_463 = new ChooseFileWayBean();
        bean_463.setTitle("相册");
        bean_463.setContent("选择相册中的照片生成文件");
        bean_463.setIconId(R.mipmap.template_photo_album);

        ChooseFileWayBean bean_456 = new ChooseFileWayBean();
        bean_456.setTitle("本地文件");
        bean_456.setContent("选择手机中的文件");
        bean_456.setIconId(R.mipmap.template_folder);

        // The four import sources are always added last, in WeChat, camera, album and local-file
        // order, after any template or draft entries.
        list.add(beanWechat);
        list.add(bean_42504);
        list.add(bean_463);
        list.add(bean_456);

        return list;
    }

    public static List getContractStatusList(ContractCount contractCount, int p_status) {
        // Returns a raw List whose elements are ContractListFragmentBean, so callers cast each
        // one; every count is set only when contractCount is non-null.
        List list = new ArrayList();

        // Each bean gets a display name, a status code and, when counts are present, the matching
        // ContractCount field; nothing is added to the list until all beans are built.
        ContractListFragmentBean bean0 = new ContractListFragmentBean();
        bean0.setStatusName("全部我参与的");
        bean0.setStatus(7);
        if (contractCount != null) {
            bean0.setMessageCount(contractCount.getAll());
        }

        ContractListFragmentBean bean1 = new ContractListFragmentBean();
        bean1.setStatusName("我已签署");
        bean1.setStatus(8);
        if (contractCount != null) {
            bean1.setMessageCount(contractCount.getOver());
        }

        ContractListFragmentBean bean2 = new ContractListFragmentBean();
        bean2.setStatusName("签署完成");
        bean2.setStatus(10);
        if (contractCount != null) {
            bean2.setMessageCount(contractCount.getAllOver());
        }

        ContractListFragmentBean bean3 = new ContractListFragmentBean();
        bean3.setStatusName("我发起的");
        bean3.setStatus(11);
        if (contractCount != null) {
            bean3.setMessageCount(contractCount.getSendCount());
        }

        ContractListFragmentBean bean4 = new ContractListFragmentBean();
        bean4.setStatusName("待我签");
        bean4.setStatus(0);
        if (contractCount != null) {
            bean4.setMessageCount(contractCount.getWaitForMeToSign());
        }

        ContractListFragmentBean bean5 = new ContractListFragmentBean();
        bean5.setStatusName("待他人签");
        bean5.setStatus(1);
        if (contractCount != null) {
            bean5.setMessageCount(contractCount.getToBeSignedByOthers());
        }

        ContractListFragmentBean bean_8240 = new ContractListFragmentBean();
        bean_8240.setStatusName("待我审批");
        bean_8240.setStatus(9);
        if (contractCount != null) {
            bean_8240.setMessageCount(contractCount.getPendingApproval());
        }

        ContractListFragmentBean bean6 = new ContractListFragmentBean();
        bean6.setStatusName("抄送我的");
        bean6.setStatus(7);
        if (contractCount != null) {
            bean6.setMessageCount(contractCount.getCc());
        }

        ContractListFragmentBean bean7 = new ContractListFragmentBean();
        bean7.setStatusName("草稿");
        bean7.setStatus(6);
        if (contractCount != null) {
            bean7.setMessageCount(contractCount.getDraft());
        }

        ContractListFragmentBean bean8 = new ContractListFragmentBean();
        bean8.setStatusName("即将截止");
        bean8.setStatus(2);
        if (contractCount != null) {
            bean8.setMessageCount(contractCount.getClosingSoon());
        }

        ContractListFragmentBean bean9 = new ContractListFragmentBean();
        bean9.setStatusName("已撤回");
        bean9.setStatus(3);
        if (contractCount != null) {
            bean9.setMessageCount(contractCount.getWithdraw());
        }

        ContractListFragmentBean bean10 = new ContractListFragmentBean();
        bean10.setStatusName("已拒签");
        bean10.setStatus(4);
        if (contractCount != null) {
            bean10.setMessageCount(contractCount.getDenySbAVisa());
        }

        ContractListFragmentBean bean11 = new ContractListFragmentBean();
        bean11.setStatusName("已过期");
        bean11.setStatus(5);
        if (contractCount != null) {
            bean11.setMessageCount(contractCount.getBeOverdue());
        }

        ContractListFragmentBean bean_88911 = new ContractListFragmentBean();
        bean_88911.setStatusName("我已拒绝");
        bean_88911.setStatus(11);
        if (contractCount != null) {
            bean_88911.setMessageCount(contractCount.getRejectedApproval());
        }

        ContractListFragmentBean bean_88913 = new ContractListFragmentBean();
        bean_88913.setStatusName("全部审批");
        bean_88913.setStatus(12);
        if (contractCount != null) {
            bean_88913.setMessageCount(contractCount.getAllApproval());
        }

        list.add(bean0);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        // p_status 1 drops the approval tab here and the two approval tabs at the end, leaving 12
        // entries instead of 15 and moving every later tab up one position.
        if (p_status != 1) {
            list.add(bean_8240);
        }
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        list.add(bean9);
        list.add(bean10);
        list.add(bean11);
        if (p_status != 1) {
            list.add(bean_88911);
            list.add(bean_88913);
        }

        return list;

    }

    public static List getAuthenticationWayDialogBean(String checkId, int identity_status) {
        List list = new ArrayList();

        // identity_status 1 offers four ways with ids 0 to 3; any other value leaves out 人脸识别 and
        // offers three, with ids 0, 1 and 3, so the last id there does not equal its position.
        if (identity_status == 1) {
            for (int i = 0; i <= 3; i++) {
                EnterpriseAuthenticationWayDialogBean bean = new EnterpriseAuthenticationWayDialogBean();
                // Position 0 is always 公函上传 and is the only entry marked selected; the chain after
                // it fills positions 1 onward.
                if (i == 0) {
                    bean.setTitle("公函上传");
                    bean.setContent("支持大陆,港澳台及外籍人士");
                    bean.setId(0);
                    bean.setSelected(true);
                }

                if (i == 1) {
                    bean.setTitle("手机认证");
                    bean.setContent("仅支持大陆人士");
                    bean.setId(1);
                } else if (i == 2) {
                    bean.setTitle("人脸识别");
                    bean.setContent("仅支持大陆人士");
                    bean.setId(2);
                } else if (i == 3) {
                    bean.setTitle("对公打款");
                    bean.setContent("支持大陆,港澳台及外籍人士");
                    bean.setId(3);
                }

                list.add(bean);
            }
        } else {
            for (int i = 0; i <= 2; i++) {
                EnterpriseAuthenticationWayDialogBean bean = new EnterpriseAuthenticationWayDialogBean();
                if (i == 0) {
                    bean.setTitle("公函上传");
                    bean.setContent("支持大陆,港澳台及外籍人士");
                    bean.setId(0);
                    bean.setSelected(true);
                }

                if (i == 1) {
                    bean.setTitle("手机认证");
                    bean.setContent("仅支持大陆人士");
                    bean.setId(1);
                } else if (i == 2) {
                    bean.setTitle("对公打款");
                    bean.setContent("支持大陆,港澳台及外籍人士");
                    bean.setId(3);
                }

                list.add(bean);
            }
        }

        return list;
    }

    public static List getAuthenticationWayDialogBean2(String checkId) {
        List list = new ArrayList();

        for (int i = 0; i < 2; i++) {
            EnterpriseAuthenticationWayDialogBean bean = new EnterpriseAuthenticationWayDialogBean();
            if (i == 0) {
                bean.setTitle("手机认证");
                bean.setContent("仅支持大陆人士");
                bean.setId(1);
            } else if (i == 1) {
                bean.setTitle("对公打款");
                bean.setContent("支持大陆,港澳台及外籍人士");
                bean.setId(3);
            }

            // checkId selects the entry whose title it matches exactly; an empty checkId selects
            // the first entry, and a non-empty one matching neither title, e.g. "公函上传", leaves
            // both unselected.
            if (!CommonUtils.isEmpty(checkId) && checkId.equals(bean.getTitle())) {
                bean.setSelected(true);
            } else if (i == 0 && CommonUtils.isEmpty(checkId)) {
                bean.setSelected(true);
            }

            list.add(bean);
        }

        return list;
    }

    /**
     * 根据文件名获取文件类型
     */
    public static String getFileType(String pdfFileName) {
        // Suffixes are checked case-sensitively, so "a.PDF" gives the empty string; images map to
        // "1", Word files to "2", PDF to "3", and empty or other names to "".
        if (CommonUtils.isEmpty(pdfFileName)) {
            return "";
        }
        if (pdfFileName.endsWith(".jpeg") || pdfFileName.endsWith(".png") || pdfFileName.endsWith(".jpg")) {
            return "1";
        } else if (pdfFileName.endsWith(".docx") || pdfFileName.endsWith(".doc")) {
            return "2";
        } else if (pdfFileName.endsWith(".pdf")) {
            return "3";
        } else {
            return "";
        }

    }

    public static String getContractStatus(int fStatus, int queryType, int keSort, int contractSignStatus) {
        LogUtils.d("getContractStatus contractStatus===" + fStatus);
        LogUtils.d("getContractStatus queryType===" + queryType);
        LogUtils.d("getContractStatus status===" + keSort);
        LogUtils.d("getContractStatus userSignStatus===" + contractSignStatus);
        // With fStatus 0 the label comes from queryType, keSort and the signer's own status, and
        // only queryType 1, 2 or 4 yields one; e.g. queryType 1, keSort 7 and contractSignStatus 1
        // give 待我签.
        if (fStatus == 0) {
            if (queryType == 1 || queryType == 4 || queryType == 2) {
                if (keSort == 0 || keSort == 2 || keSort == 7) {
                    if (contractSignStatus == 2) {//我的状态，1: 待签字，2：已签字，3：被他人签字,4：已拒签，5：被他人拒签
                        return "已签署";
                    } else if (contractSignStatus == 3) {
                        return "已被他人签";
                    } else if (contractSignStatus == 4) {
                        return "拒签";
                    } else if (contractSignStatus == 5) {
                        return "已被他人拒签";
                    }
                    // Sign status 1 and any unlisted value fall through to 待我签.
                    return "待我签";
                } else if (keSort == 1) {
                    return "待他人签";
                } else if (keSort == 3) {
                    return "已撤回";
                } else if (keSort == 5) {
                    return "已过期";
                } else if (keSort == 6) {
                    return "草稿";
                } else if (keSort == 8) {
                    return "已签署";
                }
            }
        } else {
            // For a non-zero fStatus, queryType 5 is tested first, so a contract with fStatus 1
            // queried with type 5 still reads 待用章.
            if (queryType == 5) {
                return "待用章";
            } else if (fStatus == 1) {
                return "签约完成";
            } else if (fStatus == 2) {
                return "已撤回";
            } else if (fStatus == 3) {
                return "已拒签 ";
            } else if (fStatus == 4) {
                return "草稿";
            } else if (fStatus == 5) {
                return "已过期";
            }
        }
        // Unmatched combinations, such as fStatus 0 with queryType 3 or keSort 4, yield the empty
        // string.
        return "";
    }

    public static String getContractStatusColor(int fStatus, int queryType, int keSort, int contractSignStatus, int i_physical_seal_status) {
        LogUtils.d("getContractStatus contractStatus===" + fStatus);
        LogUtils.d("getContractStatus queryType===" + queryType);
        LogUtils.d("getContractStatus status===" + keSort);
        LogUtils.d("getContractStatus userSignStatus===" + contractSignStatus);
        LogUtils.d("getContractStatus inKindStatus===" + i_physical_seal_status);
        if (fStatus == 0) {
            // A physical seal status of 1 takes priority over every other input in both branches
            // and always gives orange.
            if (i_physical_seal_status == 1) {
                return "orange";
            }
            // Otherwise the same tree as getContractStatus applies: signed states are green,
            // refused, withdrawn, expired and draft states blue, and pending states orange.
            if (queryType == 1 || queryType == 4 || queryType == 2) {
                if (keSort == 0 || keSort == 2 || keSort == 7) {
                    if (contractSignStatus == 2) {//我的状态，1: 待签字，2：已签字，3：被他人签字,4：已拒签，5：被他人拒签
                        return "green";
                    } else if (contractSignStatus == 3) {
                        return "green";
                    } else if (contractSignStatus == 4) {
                        return "blue";
                    } else if (contractSignStatus == 5) {
                        return "blue";
                    }

                    return "orange";
                } else if (keSort == 1) {

                    return "orange";
                } else if (keSort == 3) {

                    return "blue";
                } else if (keSort == 5) {

                    return "blue";
                } else if (keSort == 6) {

                    return "blue";
                } else if (keSort == 8) {

                    return "green";
                }
            }
        } else {
            if (queryType == 5 || i_physical_seal_status == 1) {

                return "orange";
            } else if (fStatus == 1) {

                return "green";
            } else if (fStatus == 2) {

                return "blue";
            } else if (fStatus == 3) {

                return "blue";
            } else if (fStatus == 4) {

                return "blue";
            } else if (fStatus == 5) {

                return "blue";
            }
        }
        // Unmatched combinations give the empty string, as in getContractStatus, except where the
        // seal status of 1 already returned orange.
        return "";
    }

    /**
     * 选择每月提醒日期
     */

    public static void showMyPickerListDialog(Activity activity, List<String> data, OnItemPickListener<String> onItemPickListener) {
        SinglePicker<String> picker;
        Locale.getDefault().getDisplayLanguage().contains("中文");

        // The options come from data in its own order, and the Chinese title is fixed whatever the
        // locale.
        picker = new SinglePicker<>(activity, data);
        picker.setCanLoop(false);//禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTitleText("选择每月提醒日期");
        picker.setTitleTextColor(0xFF4D4D4D);
        picker.setTitleTextSize(13);
        picker.setCancelTextColor(0xFF0B3082);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(0xFF0B3082);
        picker.setSubmitTextSize(14);
        picker.setSelectedTextColor(0xFF000000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setGravity(Gravity.BOTTOM);
        picker.setOnItemPickListener(onItemPickListener);
        if (onItemPickListener != null) {
            picker.dismiss();
        }
        picker.show();
    }

    public static List<SelApprovalTemplateTypeBean> getSelApprovalTemplateType(Activity activity) {
        List<SelApprovalTemplateTypeBean> list = new ArrayList<>();

        for (int i = 0; i < 1; i++) {
            // Six template type names read from string resources, so they follow the app's locale;
            // the activity is used only for getResources.
            SelApprovalTemplateTypeBean bean = new SelApprovalTemplateTypeBean();
            bean.setName(activity.getResources().getString(R.string.purchasing_approval));
            list.add(bean);

            SelApprovalTemplateTypeBean bean1 = new SelApprovalTemplateTypeBean();
            bean1.setName(activity.getResources().getString(R.string.reimburse_approval));
            list.add(bean1);

            SelApprovalTemplateTypeBean bean2 = new SelApprovalTemplateTypeBean();
            bean2.setName(activity.getResources().getString(R.string.personnel_approval));
            list.add(bean2);

            SelApprovalTemplateTypeBean bean3 = new SelApprovalTemplateTypeBean();
            bean3.setName(activity.getResources().getString(R.string.checking_in_approval));
            list.add(bean3);

            SelApprovalTemplateTypeBean bean4 = new SelApprovalTemplateTypeBean();
            bean4.setName(activity.getResources().getString(R.string.planning_and_project_approval));
            list.add(bean4);

            SelApprovalTemplateTypeBean bean5 = new SelApprovalTemplateTypeBean();
            bean5.setName(activity.getResources().getString(R.string.other));
            list.add(bean5);
        }

        return list;
    }

    public static String listToString(List<String> image_urls) {
        StringBuilder strBuilder = new StringBuilder();
        // Commas go between elements with none trailing, e.g. ["a","b","c"] gives "a,b,c"; null or
        // empty input gives "", and a null element is written as "null".
        if (image_urls != null && image_urls.size() > 0) {
            Logger.d("btnConfirm", "listToString aaaa" + image_urls.size());
            for (int i = 0; i < image_urls.size(); i++) {

                // Every element except the last is followed by a comma.
                if (i < image_urls.size() - 1) {
                    strBuilder.append(image_urls.get(i) + ",");
                    Logger.d("btnConfirm", "listToString1111" + image_urls.get(i));
                } else {
                    strBuilder.append(image_urls.get(i));
                    Logger.d("btnConfirm", "listToString2222" + image_urls.get(i));
                }
            }
        }
        return strBuilder.toString();
    }

    public static String getNowDate() {
        // A new SimpleDateFormat is made on each call, so no instance is shared between threads;
        // it uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 查询个人审核状态
     */
    public static void queryMyAuditStatus(Activity activity, LastAuditRecordBean data, int pageType) {
        //查询用户审核状态
        if (data == null) {
            // Same decision order as the Fragment overload, but both unauthenticated paths open
            // IdScanActivity instead of the authentication-way page.
            Logger.d("queryAuditStatus onSuccess", "111111");
            if (isPersonAuthed(pageType)) {
                activity.startActivity(new Intent(activity, PersonManagerActivity.class));
            } else {
                //如果未实名  ----跳转到证件扫描页面
                IdScanActivity.open(activity, 1, 2);
                Logger.d("queryAuditStatus 未实名", "1");
            }
            return;
        }
        // 审核状态 1、通过；2、拒绝；0、审核中
        if (data.getAudit_status() == 2) {
            //如果审核失败----跳转到审核失败页面
            Intent intent = new Intent(activity, ManualCheckStatusActivity.class);
            // A refusal carries status, reason and paper type to ManualCheckStatusActivity and is
            // tested before pageType.
            intent.putExtra("status", data.getAudit_status());
            intent.putExtra("refuse_reason", data.getCause());
            intent.putExtra("paper_type", data.getPaper_type());
            activity.startActivity(intent);
            Logger.d("queryAuditStatus 审核失败", "2");
        } else if (data.getAudit_status() == 0) {
            //如果审核中----跳转到审核中页面
            Intent intent = new Intent(activity, AuthInfoUploadSuccessActivity.class);
            intent.putExtra("status", 0);
            activity.startActivity(intent);
            Logger.d("queryAuditStatus 审核中", "3");
        } else if (isPersonAuthed(pageType)) {
            //如果审核通过
            if (data.getAudit_status() == 1) {
                // Only audit_status 1 reaches the management page; other statuses in this branch
                // only log.
                Intent intent = new Intent(activity, PersonManagerActivity.class);
                intent.putExtra("identity_check", 1);
                activity.startActivity(intent);
                Logger.d("queryAuditStatus 通过", "4");
            }
            Logger.d("queryAuditStatus isPersonAuthed", "5");
        } else {
            //如果都未认证----跳转到证件扫描页面
            IdScanActivity.open(activity, 1, 2);
            Logger.d("queryAuditStatus 如果都未认证", "6");
        }
    }

    /**
     * 合同 去掉原后缀,加上.pdf后缀
     */
    public static String dealContractFileName(String contractName) {
        // Empty input is returned unchanged with no suffix added; otherwise at most one known
        // suffix is stripped before .pdf is appended.
        if (!CommonUtils.isEmpty(contractName)) {
            // The order of these tests does not change the outcome, since a name ending in .docx
            // never ends in .doc.
            if (contractName.endsWith(".doc")) {
                LogUtils.d("dealContractFileName setContractName a");
                contractName = contractName.substring(0, contractName.lastIndexOf(".doc"));
            } else if (contractName.endsWith(".docx")) {
                LogUtils.d("dealContractFileName setContractName c");
                contractName = contractName.substring(0, contractName.lastIndexOf(".docx"));
            } else if (contractName.endsWith(".pdf")) {
                LogUtils.d("dealContractFileName setContractName e");
                contractName = contractName.substring(0, contractName.lastIndexOf(".pdf"));
            } else {
                LogUtils.d("dealContractFileName setContractName f");
            }
            // The cut is made at the last occurrence of the matched suffix.
            // "a.pdf.pdf" becomes "a.pdf" + ".pdf", which gives "a.pdf.pdf". "report.docx" becomes
            // "report.pdf", and "a.txt" becomes "a.txt.pdf".
            contractName = contractName + ".pdf";
        }
        return contractName;
    }

    //人脸识别结果文件的绝对路径
    public static String getFaceRecognitionPath(Context activity) {
        // The path lies under the app-specific external files directory; getExternalFilesDir can
        // return null when shared storage is unavailable, and the chained call then throws.
        String path = activity.getExternalFilesDir(null).getAbsolutePath() + "/sensetime/";
        String livenessPath = path + "interactive_liveness/";
        File livenessDir = new File(livenessPath);
        // A failed mkdirs is only logged, and the file path is returned either way.
        if (!livenessDir.exists()) {
            boolean created = livenessDir.mkdirs();
            if (created) {
                Logger.d("getFaceRecognitionPath", "目录已创建");
            } else {
                Logger.d("getFaceRecognitionPath", "无法创建目录");
            }
        }

        // Only the path is computed; the result file itself is not created here.
        File livenessResultPath = new File(livenessDir, "motionLivenessResult.txt");
        String mLivenessPath = livenessResultPath.getAbsolutePath();
        Logger.d("getFaceRecognitionPath====", mLivenessPath);
        return mLivenessPath;
    }

    public static String getPdfFilePath(String dirName, String fileName) {
        // 获取公共下载目录
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // 保存到公共下载目录下的指定目录
        File saveDir = new File(downloadDir, dirName);
        // The path is <public Downloads>/dirName/<yyyyMMdd_HHmmss>-fileName, e.g. dirName "pdf"
        // and "a.pdf" give a path ending in pdf/<time>-a.pdf; no directory is created here, and
        // two calls in the same second with one name give one path.
        String formattedTime = DateUtils.format("yyyyMMdd_HHmmss", System.currentTimeMillis());
        fileName = formattedTime + "-" + fileName;
        File file = new File(saveDir, fileName);
        String filePath = file.getAbsolutePath();
        LogUtils.d(TAG, "downloadPdf fileName ====" + fileName);
        LogUtils.d(TAG, "downloadPdf filePath ====" + filePath);
        return filePath;
    }


    /**
     * 消息总数设置
     */
    public static void setMessageCount(int count, TextView tv_count) {
        // Zero or a negative count hides the view. 1 to 9 use the round background, 10 to 99 the
        // wider rectangle, and above 99 the rectangle with 99+, e.g. 150 shows 99+.
        if (count > 0) {
            tv_count.setVisibility(View.VISIBLE);
            if (count > 99) {
                tv_count.setBackgroundResource(R.drawable.shape_circle_rectangle);
                tv_count.setText("99+");
            } else if (count > 9 && count <= 99) {
                tv_count.setText("" + count);
                tv_count.setBackgroundResource(R.drawable.shape_circle_rectangle);
            } else {
                tv_count.setText(String.valueOf(count));
                tv_count.setBackgroundResource(R.drawable.shape_circle_ff524c);
            }
            // 4 dp of horizontal padding applies in every visible case, converted to pixels for
            // this view's display.
            int horizontalPaddingPx = DensityUtils.dip2px(tv_count.getContext(), 4);
            tv_count.setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, 0);
        } else {
            tv_count.setVisibility(View.GONE);
        }
    }


    /**
     * 权限管理
     */
    public static void startPermissionActivity(Activity activity, List<String> permissionList, String title, String content, int... requestCodeList) {
        new IosStyleDialog(activity).builder()
                .setTitle(title)
                .setMsg(content)
                .setPositiveButton(activity.getString(R.string.go_to_set), view -> {
                    // With no request codes the settings page opens once without a code; with
                    // codes it is started once per code, so three codes give three starts. The
                    // cancel button runs no code of its own.
                    if (requestCodeList.length == 0) {
                        XXPermissions.startPermissionActivity(activity, permissionList);
                    } else {
                        for (int code : requestCodeList) {
                            XXPermissions.startPermissionActivity(activity, permissionList, code);
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.cancel), view -> {

                })
                .show();
    }

    /**
     * 权限管理
     */
    public static void startPermissionIsCancelableActivity(Activity activity, List<String> permissionList, String title, String content, boolean isCancelable, int... requestCodeList) {
        IosStyleDialog iosStyleDialog = new IosStyleDialog(activity).builder()
                .setTitle(title)
                .setMsg(content)
                .setPositiveButton(activity.getString(R.string.go_to_set), view -> {
                    // Same behaviour as startPermissionActivity; the only difference is that
                    // isCancelable is applied to the dialog before show.
                    if (requestCodeList.length == 0) {
                        XXPermissions.startPermissionActivity(activity, permissionList);
                    } else {
                        for (int code : requestCodeList) {
                            XXPermissions.startPermissionActivity(activity, permissionList, code);
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.cancel), view -> {

                });

        iosStyleDialog.setCancelable(isCancelable);
        iosStyleDialog.show();
    }

    /**
     * 管理员任务执行状态名称
     */
    public static String getAdminTaskExeStatus(int taskPeriod, int executeStatus) {
        String executeStr = "";
        // Codes 3 and 11 both read 进行中, and 4 to 7 have their own labels; any other code, 1 and 2
        // included, gives the empty string.
        if (executeStatus == 3) {
            executeStr = "进行中";

        } else if (executeStatus == 4) {
            executeStr = "已完结";

        } else if (executeStatus == 5) {
            executeStr = "已拒绝";

        } else if (executeStatus == 6) {
            executeStr = "已逾期";

        } else if (executeStatus == 7) {
            executeStr = "已关闭";
        } else if (executeStatus == 11) {
            executeStr = "进行中";
        }
        return executeStr;
    }

    public static String getCabinetSealType(int cabinetType) {
        String content = "";
        // Only codes 1, 4, 6, 7 and 8 have names; 2, 3, 5 and every other value give the empty
        // string.
        if (cabinetType == 1) {
            content = "公章";
        } else if (cabinetType == 4) {
            content = "财务章";
        } else if (cabinetType == 6) {
            content = "党委公章";
        } else if (cabinetType == 7) {
            content = "发票章";
        } else if (cabinetType == 8) {
            content = "合同章";
        }
        return content;
    }

    /**
     * 返回设备命令的回包值
     */
    public static String getDeviceCommandBackValue(int type) {
        String content = "";
        // Maps a command type to its reply text, written as bracketed comma-separated groups;
        // types 4 to 7 return "", and unknown types reuse the type 0 reply.
        switch (type) {
            case 0:
                content = "[fb, 02, a2, 01]";
                break;
            case 1:
                content = "[fb, 02, a1, 01]";
                break;
            case 2:
                content = "[fb, 02, a1, 00]";
                break;
            case 3:
                content = "[fb, 03, a3, 01]";
                break;
            case 4:
                content = "";
                break;
            case 5:
                content = "";
                break;
            case 6:
                content = "";
                break;
            case 7:
                content = "";
                break;
            default:
                content = "[fb, 02, a2, 01]";
                break;
        }
        return content;
    }

    /**
     * 根据类型获取设备命令
     */
    public static String getDeviceCommandKey(int type) {
        String content = "";
        // Types 0 to 7 each map to an eight-character command string and unknown types fall back
        // to type 0's; types 4 to 7 have a command here but an empty reply in
        // getDeviceCommandBackValue.
        switch (type) {
            case 0:
                content = "fa02a201";
                break;
            case 1:
                content = "fa02a101";
                break;
            case 2:
                content = "fa02a100";
                break;
            case 3:
                content = "fa02a301";
                break;
            case 4:
                content = "fa02a401";
                break;
            case 5:
                content = "fa02a501";
                break;
            case 6:
                content = "fa02a600";
                break;
            case 7:
                content = "fa02a601";
                break;
            default:
                content = "fa02a201";
                break;
        }
        return content;
    }


    /**
     * 事件等级
     */
    public static String getEventLevelStatus(int eventLevel) {
        String eventLevelStr = "";
        // Levels 1 to 3 go from 一般 to 非常紧急; other values give the empty string.
        if (eventLevel == 1) {
            eventLevelStr = "一般";

        } else if (eventLevel == 2) {
            eventLevelStr = "紧急";

        } else if (eventLevel == 3) {
            eventLevelStr = "非常紧急";

        }
        return eventLevelStr;
    }

    /**
     * 意见反馈类型 1、投诉；2、咨询；3、建议；4、求助；其余为其他
     */
    public static String getFeedbackType(int feedbackType) {
        String executeStr = "";
        // Every value other than 1 to 4, including 0 and negatives, falls to 其他, so this never
        // returns an empty string.
        if (feedbackType == 1) {
            executeStr = "投诉";

        } else if (feedbackType == 2) {
            executeStr = "咨询";

        } else if (feedbackType == 3) {
            executeStr = "建议";

        } else if (feedbackType == 4) {
            executeStr = "求助";

        } else {
            executeStr = "其他";
        }
        return executeStr;
    }

    /**
     * 请假审核状态 0、待处理；1、已批准；2、已拒绝；3 已取消；
     */
    public static String getLeaveApplyStatus(int status) {
        String executeStr = "";
        // Statuses 0 to 3 have names; any other value returns the empty string.
        if (status == 0) {
            executeStr = "待处理";

        } else if (status == 1) {
            executeStr = "已批准";

        } else if (status == 2) {
            executeStr = "已拒绝";

        } else if (status == 3) {
            executeStr = "已取消";

        }
        return executeStr;
    }

    /**
     * 请假类型
     */
    public static String getLeaveType(int leaveType) {
        // Codes 0 to 10 follow getshowPopLeaveTypeData. Any other code gives an empty string.
        String executeStr = "";
        if (leaveType == 0) {
            executeStr = "事假";

        } else if (leaveType == 1) {
            executeStr = "调休";

        } else if (leaveType == 2) {
            executeStr = "病假";

        } else if (leaveType == 3) {
            executeStr = "年假";

        } else if (leaveType == 4) {
            executeStr = "产假";

        } else if (leaveType == 5) {
            executeStr = "陪产假";

        } else if (leaveType == 6) {
            executeStr = "婚假";
        } else if (leaveType == 7) {
            executeStr = "例假";
        } else if (leaveType == 8) {
            executeStr = "丧假";
        } else if (leaveType == 9) {
            executeStr = "哺乳假";
        } else if (leaveType == 10) {
            executeStr = "育儿假";
        }
        return executeStr;
    }

    /**
     * 印章状态 0 停用；1 正常;
     */
    public static String getSealStatusName(int status) {
        // Starts at 正常, so only 0 reads 停用; any other value, e.g. 5, also reads 正常.
        String strStatus = "正常";
        if (status == 1) {
            strStatus = "正常";
        } else if (status == 0) {
            strStatus = "停用";
        }
        return strStatus;

    }

    /**
     * 获取印章的类型
     */
    public static String getSealType(int sealType) {
        // Unknown codes keep the 电子章 default, the same label as 0.
        String fSealTypeStr = "电子章";
        if (sealType == 0) {
            fSealTypeStr = "电子章";
        } else if (sealType == 1) {
            fSealTypeStr = "实物章";
        } else if (sealType == 2) {
            fSealTypeStr = "物电";
        }
        return fSealTypeStr;
    }

    public static String getSexType(int sex) {
        // 0 and any unknown value read 选填; only 1 and 2 name a sex.
        String strSex = "选填";
        if (sex == 0) {
            strSex = "选填";
        } else if (sex == 1) {
            strSex = "男";
        } else if (sex == 2) {
            strSex = "女";
        }
        return strSex;
    }

    public static String getSignOrdere(int signOrder) {
        // Only 1 means ordered signing; 0 and every other value read 无序签署.
        String taskSignOrder = "无序签署";
        if (signOrder == 0) {
            taskSignOrder = "无序签署";
        } else if (signOrder == 1) {
            taskSignOrder = "有序签署";
        }
        return taskSignOrder;
    }

    /**
     * 印模状态
     */
    public static String getSignetStatus(int fStatus) {
        String fStatusStr = "已取出";
        // Only 1 reads 已存入; every other value, 0 included, reads 已取出.
        if (fStatus == 1) {
            fStatusStr = "已存入";
        } else {
            fStatusStr = "已取出";
        }
        return fStatusStr;
    }


    /**
     * 1 and 3 count as authenticated; both queryMyAuditStatus overloads pass their pageType here
     * to choose between the management page and the authentication flow.
     */
    public static boolean isPersonAuthed(int identity_status) {
        return identity_status == 1 || identity_status == 3;
    }

    public static String meetingWay(int fType) {
        String strType = "";
        // The switch has no default, so any code other than 1 or 2 leaves the empty string.
        switch (fType) {
            case 1:
                strType = "线上";
                break;
            case 2:
                strType = "线下";
                break;
        }
        return strType;
    }

}
