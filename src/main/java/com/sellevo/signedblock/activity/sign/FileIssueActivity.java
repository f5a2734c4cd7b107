/*
 * Runs the screen where a user puts together a contract to issue: one contract file, a contract
 * name, a signing principal, a signer list and a list of people who get a copy. All of this state
 * lives in one FileIssueViewData object, which the view model and event processor reach through
 * the getters, and view clicks and activity results are handed to the processor. A contract file
 * arrives either as a sticky EventBus message of type 61 or through refreshAllView when jumpPage
 * is 96. Both paths end in addContractDataAndShow, which replaces the file list, fills a blank
 * contract name and opens the PDF to count its pages. Signer and copy dialogs report back through
 * onFragmentInteraction, which picks the target list from actionType and chooses between edit and
 * append from onlyClick.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.fragment.TabbedDialogFragment;
import com.sellevo.signedblock.adapter.sign.AddContractFileAdapter;
import com.sellevo.signedblock.adapter.sign.PeopleWhoCopiedAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.event_processor.sign.AddCompanySignerEventProcessor;
import com.sellevo.signedblock.event_processor.sign.AddPersonalSignerEventProcessor;
import com.sellevo.signedblock.event_processor.sign.FileIssueActivityEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.sign.FileIssueViewData;
import com.sellevo.signedblock.view_model.sign.FileIssueActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description  签署
 */
public class FileIssueActivity extends BaseActivity implements
        AddPersonalSignerEventProcessor.OnFragmentInteractionListener,
        AddCompanySignerEventProcessor.OnFragmentInteractionListener {
    /**
     * Tag passed to Logger by the contract file row click handler.
     */
    private static final String TAG = "FileIssueActivity";

    @BindView(R.id.tv_add_contract_file)
    TextView tvAddContractFile;
    @BindView(R.id.tv_add_contract_file_tips)
    TextView tvAddContractFileTips;
    @BindView(R.id.recyclerView_add_contract_file)
    RecyclerView recyclerViewAddContractFile;
    @BindView(R.id.cl_add_contract_file_has_data_visible)
    ConstraintLayout clAddContractFileHasDataVisible;
    /**
     * Declared public, unlike the other bound views; setContractName writes to it only while it is
     * blank.
     */
    @BindView(R.id.et_contract_name)
    public EditText etContractName;
    @BindView(R.id.tv_main_body_name)
    TextView tvMainBodyName;//签约主体名字
    @BindView(R.id.recyclerview_people_who_copied)
    RecyclerView recyclerViewPeopleWhoCopied;//抄送人

    /**
     * Built over mViewData.mContractFileList in initContractFileRecyclerView; each change to that
     * list in this class is followed by a notify call on this adapter.
     */
    private AddContractFileAdapter mFileAdapter;

    private PeopleWhoCopiedAdapter peopleWhoCopiedAdapter;
    /**
     * Used here only to open the current contract PDF and read its page count into
     * mViewData.pageCount.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    /**
     * Constructed with this activity when the field is initialised, so it already exists when
     * initView calls init on it.
     */
    private FileIssueActivityViewModel mViewModel = new FileIssueActivityViewModel(this);

    private final FileIssueActivityEventProcessor mProcessor = new FileIssueActivityEventProcessor(this);
    /**
     * Holds all list and selection state for the screen; other classes reach it through
     * getViewData.
     */
    private FileIssueViewData mViewData = new FileIssueViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_file_issue;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Because onMessageEvent is a sticky subscriber,
        // EventBus also hands it the last sticky MsgEventBean at this point.
        EventBus.getDefault().register(this);

        // Pans the window instead of resizing it when the keyboard opens, so the layout is not
        // re-measured while a field is being edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //合同文件
        initContractFileRecyclerView();

        //抄送人
        initPeopleWhoCopiedBeanListRecyclerView();

        // Called last, after both lists are wired to their adapters.
        mViewModel.init();
    }

    /**
     * Sets up the vertical contract file list. A tap on a row's ll_layout opens a PDF preview, and
     * a tap on its iv_delete removes that row and resyncs the empty and filled views.
     */
    public void initContractFileRecyclerView() {
        mFileAdapter = new AddContractFileAdapter(mViewData.mContractFileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAddContractFile.setLayoutManager(linearLayoutManager);
        recyclerViewAddContractFile.setAdapter(mFileAdapter);
        recyclerViewAddContractFile.setHasFixedSize(true);
        // Applies the empty or filled state before any file has been added.
        reFreshContractFileRecyclerView();

        mFileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignFileBean item = mFileAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_layout:
                    // When jumpPage is 96, the preview uses the path and name kept in mViewData,
                    // with the name passed twice, instead of the tapped row's URL.
                    // addContractDataAndShow keeps those fields in step with the single listed
                    // file.
                    if (mViewData.jumpPage == 96) {
                        Logger.d(TAG, "ContractFileRecyclerView a");

                        YqlIntentUtils.startBrowsePdfActivity(mActivity, mViewData.contractFilePath, mViewData.contractFileName,
                                mViewData.contractFileName);
                    } else {
                        Logger.d(TAG, "ContractFileRecyclerView b");
                        YqlIntentUtils.startBrowsePdfActivity(mActivity, item.getFileUrl(), item.getFileName());
                    }
                    break;
                case R.id.iv_delete:
                    // After the removal, reFreshContractFileRecyclerView switches back to the
                    // add-file button and tip once no files remain.
                    if (!CommonUtils.isEmpty(mViewData.mContractFileList)) {
                        mViewData.mContractFileList.remove(position);
                    }
                    mFileAdapter.notifyItemChanged(position);
                    reFreshContractFileRecyclerView();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shows the list and its container when there are files, and otherwise shows the add-file
     * button and its tip. It ends with a full notifyDataSetChanged, so callers need not notify the
     * adapter themselves.
     */
    public void reFreshContractFileRecyclerView() {
        if (CommonUtils.isEmpty(mViewData.mContractFileList)) {
            recyclerViewAddContractFile.setVisibility(View.GONE);
            clAddContractFileHasDataVisible.setVisibility(View.GONE);
            tvAddContractFile.setVisibility(View.VISIBLE);
            tvAddContractFileTips.setVisibility(View.VISIBLE);
            LogUtils.d("convertSuccess aaaaaaa");

        } else {
            recyclerViewAddContractFile.setVisibility(View.VISIBLE);
            clAddContractFileHasDataVisible.setVisibility(View.VISIBLE);
            tvAddContractFile.setVisibility(View.GONE);
            tvAddContractFileTips.setVisibility(View.GONE);
            LogUtils.d("convertSuccess bbbb");

        }
        mFileAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化抄送人列表-抄送
     */
    private void initPeopleWhoCopiedBeanListRecyclerView() {
        peopleWhoCopiedAdapter = new PeopleWhoCopiedAdapter(mViewData.peopleWhoCopiedBeanList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPeopleWhoCopied.setLayoutManager(linearLayoutManager1);
        recyclerViewPeopleWhoCopied.setAdapter(peopleWhoCopiedAdapter);
        recyclerViewPeopleWhoCopied.setHasFixedSize(true);
        peopleWhoCopiedAdapter.notifyDataSetChanged();

        // A row's ll_layout opens the edit dialog for that copied person. Its iv_delete removes
        // the person and hides the list once it is empty.
        peopleWhoCopiedAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            MainPartViewBean item = peopleWhoCopiedAdapter.getItem(position);
            switch (view.getId()) {
                //抄送人编辑
                case R.id.ll_layout:
                    // Any fragment already tagged "dialog" is removed in the same transaction, so
                    // at most one such dialog is shown. dismissDialog looks it up by this same
                    // tag.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    // The transaction goes on the back stack, so Back undoes the dialog
                    // transaction.
                    ft.addToBackStack(null);
                    // Create and show the dialog.
                    TabbedDialogFragment dialog = new TabbedDialogFragment();
                    Bundle bundle = new Bundle();
                    // actionType 1 matches the non-zero branch of onFragmentInteraction, which
                    // writes to peopleWhoCopiedBeanList. If the dialog reports back with onlyClick
                    // true, that branch edits the entry at the position given here.
                    bundle.putParcelable("clickItemData", mViewData.peopleWhoCopiedBeanList.get(position));
                    bundle.putInt("clickItemPosition", position);
                    bundle.putInt("actionType", 1);
                    dialog.setArguments(bundle);
                    dialog.show(ft, "dialog");

                    break;

                case R.id.iv_delete:
                    if (!CommonUtils.isEmpty(mViewData.peopleWhoCopiedBeanList)) {
                        mViewData.peopleWhoCopiedBeanList.remove(position);
                        peopleWhoCopiedAdapter.notifyDataSetChanged();
                    }
                    // Visibility follows the list after every delete, including a delete on an
                    // already empty list.
                    if (CommonUtils.isEmpty(mViewData.peopleWhoCopiedBeanList)) {
                        recyclerViewPeopleWhoCopied.setVisibility(View.GONE);
                    } else {
                        recyclerViewPeopleWhoCopied.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }

        });
    }


    @Override
    protected void initEvent() {
        // The title shows the signing principal (see updateEnterprise), and tapping it asks the
        // view model to offer another principal.
        mBaseTvTitle.setOnClickListener(v -> getViewModel().showSelectEnterprise());
    }


    /**
     * All five bound views go to a single processor method. To route another view, add its ID to
     * this list.
     */
    @OnClick({R.id.ll_layout_add_approval_to_process, R.id.btnOk, R.id.tv_add_contract_file, R.id.iv_back_layout, R.id.ll_layout_add_signer})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public FileIssueActivityViewModel getViewModel() {
        return mViewModel;
    }

    public FileIssueActivityEventProcessor getProcessor() {
        return mProcessor;
    }

    public FileIssueViewData getViewData() {
        return mViewData;
    }

    /**
     * Acts only when jumpPage is 96. It rebuilds a SignFileBean from the contract fields held in
     * mViewData, with file type "3" and actionType 1, and shows it through the same path as an
     * EventBus delivery.
     */
    public void refreshAllView() {
        //合同文件
        if (mViewData.jumpPage == 96) {
            SignFileBean signFileBean = new SignFileBean();
            signFileBean.setFileName(mViewData.contractFileName);
            signFileBean.setFileType("3");
            signFileBean.setId(mViewData.contractFileId);
            signFileBean.setSavePdfPath(mViewData.contractFilePath);
            signFileBean.setActionType(1);
            signFileBean.setInputParamProgress(mViewData.inputParamProgress);
            addContractDataAndShow(signFileBean);
        }
    }

    /**
     * 添加合同数据
     */
    private void addContractDataAndShow(SignFileBean signFileBean) {

        LogUtils.d("signFileBean  id====" + signFileBean.getId());
        // The list is cleared and given exactly this one bean, so this path keeps at most one
        // contract file on screen.
        List<SignFileBean> contractFileBeanList = new ArrayList<>();
        contractFileBeanList.add(signFileBean);

        // These fields are copied before setContractName runs, because that method reads
        // contractFileName.
        mViewData.contractFilePath = signFileBean.getSavePdfPath();
        mViewData.contractFileId = signFileBean.getId();
        mViewData.contractFileName = signFileBean.getFileName();

        mViewData.mContractFileList.clear();
        mViewData.mContractFileList.addAll(contractFileBeanList);
        setContractName();

        //初始化pdf 渲染器
        int pageCount = 0;
        // The renderer is created on the first file and reopened on each new file, so the stored
        // page count is always the current file's.
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        // The path comes from getSavePdfPath, so each file added here is expected to be a local
        // PDF.
        File pdf = new File(mViewData.contractFilePath);
        mYqlPdfRenderer.open(pdf);

        pageCount = mYqlPdfRenderer.getPageCount();

        // Later steps read the page count from mViewData rather than from the renderer.
        mViewData.pageCount = pageCount;
        LogUtils.d("图片转换 页数=========" + pageCount);

        // The list was just given one item, so the filled state is the one shown here.
        if (CommonUtils.isEmpty(mViewData.mContractFileList)) {
            recyclerViewAddContractFile.setVisibility(View.GONE);
            clAddContractFileHasDataVisible.setVisibility(View.GONE);
            tvAddContractFile.setVisibility(View.VISIBLE);
            tvAddContractFileTips.setVisibility(View.VISIBLE);

            LogUtils.d("signFileBean  aaa");

        } else {
            recyclerViewAddContractFile.setVisibility(View.VISIBLE);
            clAddContractFileHasDataVisible.setVisibility(View.VISIBLE);
            tvAddContractFile.setVisibility(View.GONE);
            tvAddContractFileTips.setVisibility(View.GONE);
            LogUtils.d("signFileBean  bbb");

        }
        mFileAdapter.notifyDataSetChanged();
    }

    /**
     * 签约人列表
     */
    public void addSignatoryListData() {
        mViewData.signatoryList.clear();
        MainPartViewBean mainPartViewBean = new MainPartViewBean();

        //当前签约主体作为第一个签约人
        if (!CommonUtils.isEmpty(mViewData.signMainBean)) {
            //当type==2是企业
            mainPartViewBean.setMobile(UserManager.getInstance().getUser().getUserMobile());
            mainPartViewBean.setType(mViewData.signMainBean.getType());
            if (mViewData.signMainBean.getType() == 2) {
                mainPartViewBean.setMainType(1);
                mainPartViewBean.setCompanyId(mViewData.signMainBean.getId());
                mainPartViewBean.setEnterpriseName(mViewData.signMainBean.getName());
                mainPartViewBean.setName(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
                mainPartViewBean.setUserId(UserManager.getInstance().getUser().getUserId());
            } else {
                mainPartViewBean.setMainType(0);
                mainPartViewBean.setUserId(mViewData.signMainBean.getId());
                mainPartViewBean.setName(mViewData.signMainBean.getName());
            }
            mViewData.signatoryList.add(mainPartViewBean);
        }
    }

    /**
     * 合同名称为空时，用去掉扩展名的文件名填入
     */
    public void setContractName() {
        LogUtils.d("convertSuccess setContractName=====" + mViewData.contractFileName);
        // Trimmed, so a name made only of spaces counts as blank and is replaced. A name the user
        // typed survives a new file.
        String contractName = etContractName.getText().toString().trim();

        if (!CommonUtils.isEmpty(mViewData.contractFileName)) {
            if (CommonUtils.isEmpty(contractName)) {
                String name = "";
                // Only an exact lower-case ending is stripped, and the cut is at the last
                // occurrence: "Lease.pdf" becomes "Lease", "a.pdf.pdf" becomes "a.pdf", and
                // "Lease.PDF" is kept as it is. ".docx" is reached only because "x.docx" does not
                // end with ".doc".
                if (mViewData.contractFileName.endsWith(".doc")) {
                    name = mViewData.contractFileName.substring(0, mViewData.contractFileName.lastIndexOf(".doc"));
                    LogUtils.d("convertSuccess setContractName a");

                } else if (mViewData.contractFileName.endsWith(".docx")) {
                    name = mViewData.contractFileName.substring(0, mViewData.contractFileName.lastIndexOf(".docx"));
                    LogUtils.d("convertSuccess setContractName c");

                } else if (mViewData.contractFileName.endsWith(".pdf")) {
                    name = mViewData.contractFileName.substring(0, mViewData.contractFileName.lastIndexOf(".pdf"));
                    LogUtils.d("convertSuccess setContractName e");

                } else {
                    name = mViewData.contractFileName;
                    LogUtils.d("convertSuccess setContractName f");

                }
                // Runs only when the contract name was blank and a file name exists. Otherwise the
                // field is left untouched.
                etContractName.setText(name);
            }
        }

    }

    /**
     * Delivered on the main thread. Only type 61 whose obj is a SignFileBean changes anything;
     * every other type or payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) //在ui线程执行
    public void onMessageEvent(MsgEventBean msgEventBean) {
        switch (msgEventBean.type) {
            case 61:
                if (msgEventBean.obj instanceof SignFileBean) {
                    addContractDataAndShow((SignFileBean) msgEventBean.obj);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is dropped after super.onDestroy. Unregistering follows, so no further events
        // reach this instance.
        mViewData.mContractFileList = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the processor after the base class has handled them.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFragmentInteraction(int mainType, int actionType, String name, String mobile, String userId, String enterpriseName, String companyId, String corporateCertId, boolean onlyClick, int position) {
        dismissDialog();

        LogUtils.d("qwee mainType======" + mainType);
        LogUtils.d("qwee actionType======" + actionType);

        // The signer branch notifies no adapter and changes no visibility; only the copy branch
        // below does that.
        if (actionType == 0) {
            MainPartViewBean mainPartViewBean = new MainPartViewBean();
            mainPartViewBean.setName(name);
            mainPartViewBean.setMobile(mobile);
            mainPartViewBean.setMainType(mainType);
            mainPartViewBean.setCompanyId(companyId);
            //mainType为0时type为1（个人），否则为2（企业）
            if (mainType == 0) {
                mainPartViewBean.setType(1);
            } else {
                mainPartViewBean.setType(2);
            }
            mainPartViewBean.setEnterpriseName(enterpriseName);
            mainPartViewBean.setActionType(actionType);
            mainPartViewBean.setUserId(userId);
            //编辑
            if (onlyClick) {
                // Returns early on an empty signer list before indexing it. The dialog has already
                // been dismissed and nothing else changes.
                if (CommonUtils.isEmpty(mViewData.signatoryList)) {
                    return;
                }
                // Edits the existing object in place, so its actionType keeps whatever it had
                // before.
                mViewData.signatoryList.get(position).setName(name);
                mViewData.signatoryList.get(position).setMobile(mobile);
                mViewData.signatoryList.get(position).setMainType(mainType);
                if (mainType == 0) {
                    mViewData.signatoryList.get(position).setType(1);
                } else {
                    mViewData.signatoryList.get(position).setType(2);
                }

                mViewData.signatoryList.get(position).setUserId(userId);
                mViewData.signatoryList.get(position).setEnterpriseName(enterpriseName);
                mViewData.signatoryList.get(position).setCompanyId(companyId);

                LogUtils.d("qwee");
            } else {
                mViewData.signatoryList.add(mainPartViewBean);

                LogUtils.d("qwee 2222222222");
            }
        } else {
            MainPartViewBean mainPartViewBean = new MainPartViewBean();
            mainPartViewBean.setName(name);
            mainPartViewBean.setMobile(mobile);
            mainPartViewBean.setMainType(mainType);
            mainPartViewBean.setActionType(actionType);
            mainPartViewBean.setUserId(userId);
            mainPartViewBean.setCompanyId(companyId);
            if (mainType == 0) {
                mainPartViewBean.setType(1);
            } else {
                mainPartViewBean.setType(2);
            }
            //编辑
            if (onlyClick) {
                // Same early return as for signers, here for an empty copy list.
                if (CommonUtils.isEmpty(mViewData.peopleWhoCopiedBeanList)) {
                    return;
                }
                mViewData.peopleWhoCopiedBeanList.get(position).setName(name);
                mViewData.peopleWhoCopiedBeanList.get(position).setMobile(mobile);
                mViewData.peopleWhoCopiedBeanList.get(position).setMainType(mainType);
                if (mainType == 0) {
                    mViewData.peopleWhoCopiedBeanList.get(position).setType(1);
                } else {
                    mViewData.peopleWhoCopiedBeanList.get(position).setType(2);
                }
                mViewData.peopleWhoCopiedBeanList.get(position).setUserId(userId);
                mViewData.peopleWhoCopiedBeanList.get(position).setEnterpriseName(enterpriseName);
                mViewData.peopleWhoCopiedBeanList.get(position).setCompanyId(companyId);
            } else {
                mViewData.peopleWhoCopiedBeanList.add(mainPartViewBean);
            }
            // Runs after both edit and append, so the copy list is redrawn and shown whenever it
            // holds at least one entry.
            peopleWhoCopiedAdapter.notifyDataSetChanged();
            if (CommonUtils.isEmpty(mViewData.peopleWhoCopiedBeanList)) {
                recyclerViewPeopleWhoCopied.setVisibility(View.GONE);
            } else {
                recyclerViewPeopleWhoCopied.setVisibility(View.VISIBLE);
            }
        }

        // These lines print to standard output rather than through LogUtils.
        System.out.println("FileIssueActivityonFragmentInteraction actionType" + actionType);
        System.out.println("FileIssueActivityonFragmentInteraction  getInfoFragment2_Listener name" + name);
        System.out.println("FileIssueActivityonFragmentInteraction  getInfoFragment2_Listener phone" + mobile);
        System.out.println("FileIssueActivityonFragmentInteraction  getInfoFragment2_Listener userId" + userId);
        System.out.println("FileIssueActivityonFragmentInteraction  getInfoFragment2_Listener companyId" + companyId);
        System.out.println("FileIssueActivityonFragmentInteraction  getInfoFragment2_Listener companyName" + enterpriseName);
    }

    /**
     * 更新企业主体
     */
    public void updateEnterprise() {
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("main_type_issue_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            mViewData.mMainBodyId = mViewData.mSignMainList.get(0).getId();
            if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                mViewData.mMainBodyName = "签约主体：" + mViewData.mSignMainList.get(0).getName() + "（代表个人）";
            } else {
                mViewData.mMainBodyName = "签约主体：" + mViewData.mSignMainList.get(0).getName() + "（代表企业）";
            }
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("main_type_issue_name"))) {
            String mainIssueName = SPUtils.getInstance().getString("main_type_issue_name");
            mViewData.mMainBodyId = SPUtils.getInstance().getString("main_type_issue_id");
            if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                mViewData.mMainBodyName = "签约主体：" + mainIssueName + "（代表个人）";
            } else {
                mViewData.mMainBodyName = "签约主体：" + mainIssueName + "（代表企业）";
            }
        } else {
            mViewData.mMainBodyName = null;
            mViewData.mMainBodyId = null;
        }


        // The same label goes into the body text and the title. The title also gets a down arrow,
        // 16 px of padding and a ripple background, which mark it as tappable (see initEvent).
        ViewUtils.setText(tvMainBodyName, mViewData.mMainBodyName);
        ViewUtils.setText(mBaseTvTitle, mViewData.mMainBodyName);
        mBaseTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_down, null), null);
        mBaseTvTitle.setCompoundDrawablePadding(16);
        mBaseTvTitle.setBackgroundResource(R.drawable.bg_white_click_ripple);
    }

    /**
     * Looks the dialog up by the "dialog" tag that the copy editor uses when showing it, and does
     * nothing when no fragment has that tag.
     */
    private void dismissDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            DialogFragment dialog = (DialogFragment) fragment;
            dialog.dismiss();
        }
    }
}
