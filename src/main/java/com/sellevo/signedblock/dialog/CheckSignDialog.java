/*
 * Builds a bottom sheet that lists the check details of a signed contract from a CheckSignBean.
 * Construction turns the bean into a flat list of CheckSignItemBean rows: four contract rows,
 * then, for each seal entry, an image row and labelled text rows chosen by the signer's body type.
 * CheckSignAdapter shows the rows in a vertical RecyclerView with a header holding the close icon
 * and a footer. With a null bean nothing is built, and showDialog and dismiss do nothing.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.SealingListBean;
import com.sellevo.signedblock.bean.sign.CheckSignItemBean;
import com.sellevo.signedblock.sign.CheckSignAdapter;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckSignDialog extends BaseDialog implements View.OnClickListener {

  private Context mContext;
  private BottomSheetDialog mDialog;
  private CheckSignBean mCheckSignBean;


  public CheckSignDialog(Context context, CheckSignBean checkSignBean) {
    this.mContext = context;
    this.mCheckSignBean = checkSignBean;
    // A null bean returns before init, leaving mDialog null, which the null checks in showDialog
    // and dismiss rely on.
    if (mCheckSignBean == null) {
      return;
    }
    init();
  }

  private void init() {
    // Rows are built before the adapter is created because they are passed to its constructor.
    List<CheckSignItemBean> checkSignItemBeans = initDatas();
    View view = View.inflate(mContext, R.layout.dialog_check_sign, null);

    RecyclerView rvView = view.findViewById(R.id.dialog_check_sign_rv);
    CheckSignAdapter checkSignAdapter = new CheckSignAdapter(checkSignItemBeans);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvView.setLayoutManager(linearLayoutManager);
    rvView.setAdapter(checkSignAdapter);

    //添加头布局
    View headView = intHeadView();
    checkSignAdapter.addHeaderView(headView);
    View footView = View.inflate(mContext, R.layout.footer_check_sign, null);
    //添加底布局
    checkSignAdapter.addFooterView(footView);

    initDialog(view);
  }

  private View intHeadView() {
    View headView = View.inflate(mContext, R.layout.head_check_sign, null);
    // This close icon is the only view wired to onClick.
    headView.findViewById(R.id.check_sign_iv_close).setOnClickListener(this);
    return headView;
  }

  private List<CheckSignItemBean> initDatas() {
    List<CheckSignItemBean> checkSignDatas = new ArrayList<>();
    // Pixel value of 8 dp, used as the usual top margin between rows.
    int marginDp8 = DensityUtils.dip2px(8);
    //合同名称
    addNormalItem(checkSignDatas, R.string.contract_name, mCheckSignBean.getContractName(), 13);

    //合同编码
    addNormalItem(checkSignDatas, R.string.contract_encoding, mCheckSignBean.getContractCode(), marginDp8);

    //发起时间
    addNormalItem(checkSignDatas, R.string.sponsor_time, mCheckSignBean.getSendTime(), marginDp8);

    //文件hash
    addNormalItem(checkSignDatas, R.string.file_hash, mCheckSignBean.getFileHash(), marginDp8, marginDp8);

    List<SealingListBean> signSealList = mCheckSignBean.getSignSealList();

    LogUtils.d("signSealList initDatas========" + GsonUtils.toJson(signSealList));

    // A null or empty seal list leaves only the four contract rows.
    if (signSealList != null && signSealList.size() > 0) {
      for (int i = 0; i < signSealList.size(); i++) {
        SealingListBean sealingListBean = signSealList.get(i);
        initSealInfo(checkSignDatas, sealingListBean, marginDp8);
      }
    }

    return checkSignDatas;
  }

  private void initSealInfo(List<CheckSignItemBean> checkSignDatas, SealingListBean sealingListBean, int marginDp8) {
    // Body type 1 gives the person rows and 2 the enterprise rows; any other value adds no rows
    // for that entry.
    Integer signBodyType = sealingListBean.getSignBodyType();//签署主体类型 1.个人  2.企业
    if (signBodyType == 1) {
      initPersonSealInfo(checkSignDatas, sealingListBean, marginDp8);
    } else if (signBodyType == 2) {
      initEnterpriseSealInfo(checkSignDatas, sealingListBean, marginDp8);
    }

  }

  private void initPersonSealInfo(List<CheckSignItemBean> checkSignDatas, SealingListBean sealingListBean, int marginDp8) {
    LogUtils.d("signSealList json========" + GsonUtils.toJson(sealingListBean));
    // The image row has item type 2 and a 50 by 24 dp size converted to pixels, and it loads the
    // seal image from the URL that YqlUtils resolves.
    checkSignDatas.add(new CheckSignItemBean(2, DensityUtils.dip2px(50), DensityUtils.dip2px(24), 0, YqlUtils.getRealUrl(sealingListBean.getSealUrl())));
    //章编码
    addNormalItem(checkSignDatas, R.string.sign_encode, sealingListBean.getSealCode(), marginDp8);

    // Page, x and y texts are joined by three spaces each. Example: page 3, x 120 and y 88 give
    // the three formatted strings in that order on a single line.
    String contranctSignLocation = new StringBuffer()
        .append(mContext.getString(R.string.sign_page_number, sealingListBean.getPageNum()))
        .append("   ")
        .append(mContext.getString(R.string.sign_x_location, String.valueOf(sealingListBean.getX())))
        .append("   ")
        .append(mContext.getString(R.string.sign_y_location, String.valueOf(sealingListBean.getY())))
        .toString();
    addNormalItem(checkSignDatas, R.string.electronic_sign_location, contranctSignLocation, marginDp8);

    //签署时间
    addNormalItem(checkSignDatas, R.string.electronic_sign_time, sealingListBean.getSignDate(), marginDp8);
    //签署地点
    addNormalItem(checkSignDatas, R.string.electronic_sign_address, sealingListBean.getAddress(), marginDp8);
    //签署主体名称
    addNormalItem(checkSignDatas, R.string.name, sealingListBean.getSignBodyName(), DensityUtils.dip2px(16));
    //身份证号码
    addNormalItem(checkSignDatas, R.string.id_number_check_sign, sealingListBean.getSignBodyCode(), marginDp8);
    //主体类型
    addNormalItem(checkSignDatas, R.string.main_part_type, mContext.getString(R.string.personage), marginDp8);

    //证书编码
    addNormalItem(checkSignDatas, R.string.certificate_encode, sealingListBean.getCerNumber(), DensityUtils.dip2px(16));
    //签发机构
    addNormalItem(checkSignDatas, R.string.issue_organ, sealingListBean.getAuthority(), marginDp8);

    //签发时间
    String startTime = sealingListBean.getStartTime();
    // Start and end dates are reformatted through DateUtils with the pattern yyyy-MM-dd before
    // display.
    addNormalItem(checkSignDatas, R.string.issue_time, DateUtils.stringDate2String(startTime, "yyyy-MM-dd"), marginDp8);

    //有效期至
    String endTime = sealingListBean.getEndTime();
    addNormalItem(checkSignDatas, R.string.validity_to, DateUtils.stringDate2String(endTime, "yyyy-MM-dd"), marginDp8);

    //标记算法
    addNormalItem(checkSignDatas, R.string.marking_algorithm, sealingListBean.getAlgorithm(), marginDp8);
  }

  /**
   * Every text row has item type 1, the label read from the string resource, the value as given,
   * and the top and bottom margins in pixels.
   */
  private void addNormalItem(List<CheckSignItemBean> checkSignDatas, int stringId, String value, int marginDp8, int marginBottom) {
    checkSignDatas.add(new CheckSignItemBean(1, mContext.getString(stringId), value, marginDp8, marginBottom));
  }

  private void addNormalItem(List<CheckSignItemBean> checkSignDatas, int stringId, String value, int marginDp8) {
    // The four-argument form is the same row with a bottom margin of 0.
    addNormalItem(checkSignDatas, stringId, value, marginDp8, 0);
  }

  /**
   * Differs from the person rows: a 59 dp wide seal image, a seal-code label, the sealer's name,
   * the approval step, a credit code instead of an ID number, and a legal representative row.
   */
  private void initEnterpriseSealInfo(List<CheckSignItemBean> checkSignDatas, SealingListBean sealingListBean, int marginDp8) {
    checkSignDatas.add(new CheckSignItemBean(2, DensityUtils.dip2px(59), DensityUtils.dip2px(24), 0, YqlUtils.getRealUrl(sealingListBean.getSealUrl())));
    //章编码
    addNormalItem(checkSignDatas, R.string.seal_encode, sealingListBean.getSealCode(), marginDp8);

    String contranctSignLocation = new StringBuffer()
        .append(mContext.getString(R.string.sign_page_number, sealingListBean.getPageNum()))
        .append("   ")
        .append(mContext.getString(R.string.sign_x_location, String.valueOf(sealingListBean.getX())))
        .append("   ")
        .append(mContext.getString(R.string.sign_y_location, String.valueOf(sealingListBean.getY())))
        .toString();
    addNormalItem(checkSignDatas, R.string.electronic_sign_location, contranctSignLocation, marginDp8);

    addNormalItem(checkSignDatas, R.string.electronic_sign_time, sealingListBean.getSignDate(), marginDp8);
    //签署地点
    addNormalItem(checkSignDatas, R.string.electronic_sign_address, sealingListBean.getAddress(), marginDp8);
    //用印人
    addNormalItem(checkSignDatas, R.string.user_person, sealingListBean.getSealUserName(), marginDp8);
    //审批集合
    addApprovalList(checkSignDatas, sealingListBean, marginDp8);

    //主体名称
    addNormalItem(checkSignDatas, R.string.main_part_name, sealingListBean.getSignBodyName(), DensityUtils.dip2px(16));
    //统一社会信用代码
    addNormalItem(checkSignDatas, R.string.credit_code, sealingListBean.getSignBodyCode(), marginDp8);
    //主体类型
    addNormalItem(checkSignDatas, R.string.main_part_type, mContext.getString(R.string.enterprise), marginDp8);

    //法定代表人
    addNormalItem(checkSignDatas, R.string.legal_representative, sealingListBean.getLegalPerson(), marginDp8);

    //证书编码
    addNormalItem(checkSignDatas, R.string.certificate_encode, sealingListBean.getCerNumber(), DensityUtils.dip2px(16));
    //签发机构
    addNormalItem(checkSignDatas, R.string.issue_organ, sealingListBean.getAuthority(), marginDp8);

    //签发时间
    String startTime = sealingListBean.getStartTime();
    addNormalItem(checkSignDatas, R.string.issue_time, DateUtils.stringDate2String(startTime, "yyyy-MM-dd"), marginDp8);

    //有效期至
    String endTime = sealingListBean.getEndTime();
    addNormalItem(checkSignDatas, R.string.validity_to, DateUtils.stringDate2String(endTime, "yyyy-MM-dd"), marginDp8);

    //标记算法
    addNormalItem(checkSignDatas, R.string.marking_algorithm, sealingListBean.getAlgorithm(), marginDp8);

  }

  private void addApprovalList(List<CheckSignItemBean> checkSignDatas, SealingListBean sealingListBean, int marginDp8) {
  }


  private void initDialog(View view) {
    // Uses the default bottom-sheet theme because no style resource is passed.
    mDialog = new BottomSheetDialog(mContext);
    mDialog.setContentView(view);
    try {
      // The same transparent-parent step as elsewhere; a null or non-ViewGroup parent throws,
      // which is caught and logged so the sheet still works.
      ViewGroup parent = (ViewGroup) view.getParent();
      parent.setBackgroundResource(android.R.color.transparent);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showDialog() {
    if (mDialog != null) {
      mDialog.show();
    }

  }

  @Override
  public void dismiss() {
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override
  public void onClick(View v) {
    dismiss();
  }
}
