/*
 * Runs the screen where a contract is set up for signing: one contract file, a list of signatories
 * in ordered or unordered mode, optional copied people, at most one restored attachment and an
 * expiry date. Click handling goes to SignSettingActivityEventProcessor and loading goes through
 * SignSettingActivityViewModel. The activity, its adapters, the processor and the view model all
 * share one SignSettingActivityViewData, reached through getViewData. initView registers for
 * EventBus, binds the four lists to that shared state and then calls the view model's init.
 * refreshAllView restores a saved draft from its JSON fields and, for jumpPage 96 or 103, shows
 * the contract file held in the view data. People added or edited in the dialog tagged "dialog"
 * come back through onFragmentInteraction, while the signatory list's click, delete, drag and move
 * callbacks arrive through the touch-helper listener methods at the end.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.activity.sign.fragment.TabbedDialogFragment;
import com.sellevo.signedblock.adapter.sign.AddContractFileAdapter;
import com.sellevo.signedblock.adapter.sign.AttachFileAdapter;
import com.sellevo.signedblock.adapter.sign.PeopleWhoCopiedAdapter;
import com.sellevo.signedblock.adapter.sign.RecyclerListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.ContractUserListBean;
import com.sellevo.signedblock.bean.common.DraftExJsonDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.event_processor.sign.AddCompanySignerEventProcessor;
import com.sellevo.signedblock.event_processor.sign.AddPersonalSignerEventProcessor;
import com.sellevo.signedblock.event_processor.sign.SignSettingActivityEventProcessor;
import com.sellevo.signedblock.helper.drag.BookShelfTouchHelper;
import com.sellevo.signedblock.helper.drag.IDragListener;
import com.sellevo.signedblock.helper.drag.OnItemTouchCallbackListener;
import com.sellevo.signedblock.helper.drag.TouchCallback;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.GsonUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.sign.SignSettingActivityViewData;
import com.sellevo.signedblock.view_model.sign.SignSettingActivityViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignSettingActivity extends BaseActivity implements AddPersonalSignerEventProcessor.OnFragmentInteractionListener,
        AddCompanySignerEventProcessor.OnFragmentInteractionListener, OnItemTouchCallbackListener, IDragListener {
    private static final String TAG = "SignSettingActivity";
    @BindView(R.id.et_contract_name)
    public EditText etContractName;
    @BindView(R.id.tv_main_body_name)
    TextView tvMainBodyName;
    @BindView(R.id.tv_add_contract_file)
    TextView tvAddContractFile;
    @BindView(R.id.tv_add_contract_file_tips)
    TextView tvAddContractFileTips;
    @BindView(R.id.recyclerView_add_contract_file)
    RecyclerView recyclerViewAddContractFile;
    @BindView(R.id.cl_add_contract_file_has_data_visible)
    ConstraintLayout clAddContractFileHasDataVisible;
    @BindView(R.id.tv_add_signatory)
    TextView tvAddSignatory;
    @BindView(R.id.tv_add_signatory_object)
    TextView tvAddSignatoryObject;
    @BindView(R.id.tv_add_signatory_has_data_visible)
    TextView tvAddSignatoryHasDataVisible;
    @BindView(R.id.tv_add_signatory_tips)
    TextView tvAddSignatoryTips;
    @BindView(R.id.recyclerView_signatory)
    RecyclerView recyclerViewSignatory;
    @BindView(R.id.cl_add_signatory_has_data_visible)
    ConstraintLayout clAddSignatoryHasDataVisible;
    @BindView(R.id.tv_switch_tab_btn_order)
    TextView tvSwitchTabBtnOrder;
    @BindView(R.id.tv_switch_tab_btn_disorder)
    TextView tvSwitchTabBtnDisorder;
    @BindView(R.id.cl_switch_sign_order)
    ConstraintLayout clSwitchSignOrder;
    @BindView(R.id.tv_more_contract_setting)
    TextView tvMoreContractSetting;
    @BindView(R.id.tv_shrinkage)
    TextView tvShrinkage;
    @BindView(R.id.ll_more_contract_setting)
    LinearLayout llMoreContractSetting;
    @BindView(R.id.recyclerview_attach_file)
    RecyclerView recyclerviewAttachFile;
    @BindView(R.id.img_add_attach_file)
    ImageView imgAddAttachFile;
    @BindView(R.id.tv_date_contract_signing)
    TextView tvDateContractSigning;
    @BindView(R.id.recyclerview_people_who_copied)
    RecyclerView recyclerViewPeopleWhoCopied;
    @BindView(R.id.btn_send_to_sign)
    Button btnSendToSign;

    /**
     * Adapter over mViewData.mContractFileList. initContractFileRecyclerView builds a new one each
     * time it runs, including after refreshAllView puts a new list object into the view data.
     */
    private AddContractFileAdapter mFileAdapter;
    /**
     * Signatory adapter, built with this activity passed twice, once for each of the
     * touch-callback and drag-listener interfaces it implements. Its rows come from
     * setData(mViewData.signatoryList).
     */
    private RecyclerListAdapter signatoryListAdapter;
    private PeopleWhoCopiedAdapter peopleWhoCopiedAdapter;
    private AttachFileAdapter mAttachFileAdapter;
    /**
     * Created on the first call to addContractDataAndShow and reused afterwards, only to read the
     * page count of the contract PDF.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    /**
     * Replaced on every call to initSignatoryListRecyclerView. The previous helper is detached
     * first, so only one helper stays attached to the signatory list.
     */
    private BookShelfTouchHelper touchHelper;
    /**
     * Built during field initialisation with this activity, so the view model can read the shared
     * view data and call back into the activity's refresh methods.
     */
    private SignSettingActivityViewModel mViewModel = new SignSettingActivityViewModel(this);
    /**
     * Receives the clicks from click(View) and the forwarded onActivityResult. onDestroy also asks
     * it to stop location updates.
     */
    private final SignSettingActivityEventProcessor mProcessor = new SignSettingActivityEventProcessor(this);
    /**
     * Single holder of all screen state: file lists, signatories, copied people, draft data,
     * signing order and flags. The adapters are built over lists taken from it.
     */
    private SignSettingActivityViewData mViewData = new SignSettingActivityViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. Because onMessageEvent is sticky, an event posted
        // before this screen existed can still be delivered to it.
        EventBus.getDefault().register(this);
        // Pans the window instead of resizing it when the keyboard opens over the contract-name
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initContractFileRecyclerView();
        initSignatoryListRecyclerView();
        initAttachFileRecyclerView();
        initPeopleWhoCopiedBeanListRecyclerView();
        // Runs last, after every adapter and list view exists, so the refresh methods the view
        // model may call find them ready.
        mViewModel.init();
    }

    /**
     * Binds the attachment list, then refreshes its visibility. refreshAllView calls this again
     * after restoring a draft's attachment, which builds a new adapter and sets a new child-click
     * listener each time.
     */
    public void initAttachFileRecyclerView() {
        mAttachFileAdapter = new AttachFileAdapter(getViewData().mAttachfileFileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewAttachFile.setLayoutManager(linearLayoutManager);
        recyclerviewAttachFile.setAdapter(mAttachFileAdapter);
        recyclerviewAttachFile.setHasFixedSize(true);
        reFreshAttachFileRecyclerView();

        mAttachFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Besides removing the row, this clears the four single-attachment fields
                        // that refreshAllView fills, so a later save no longer carries the removed
                        // attachment's id, name, path or URL.
                        mViewData.mAttachfileFileList.remove(position);
                        mViewData.fileAttachfilePath = null;
                        mViewData.fileAttachFileName = null;
                        mViewData.attachFileId = null;
                        mViewData.fileAttachFileUrl = null;
                        mAttachFileAdapter.notifyDataSetChanged();
                        reFreshAttachFileRecyclerView();
                        break;
                    case R.id.ll_layout:
                        if (getViewData().mAttachfileFileList != null || getViewData().mAttachfileFileList.size() != 0) {
                            SignFileBean mFileBean = getViewData().mAttachfileFileList.get(position);
                            LogUtils.d("fileType==========" + mFileBean.getFileType());
                            // "1" image, "2" word document, "3" pdf
                            switch (mFileBean.getFileType()) {
                                // An image is shown in the full-screen preview as a one-item list
                                // opened at index 0, with the bottom bar hidden.
                                case "1":
                                    List<String> files = new ArrayList<>();
                                    files.add(mFileBean.getFileUrl());
                                    ImagePreview.getInstance().setContext(mActivity).setIndex(0).setImageList(files).setShowBottomLayout(false).start();

                                    break;
                                case "2":
                                    // A word document is handed to PreviewFileActivity, with the
                                    // URL and the file name passed as the two extras.
                                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class, "url", mFileBean.getFileUrl(), "contractFileName", mFileBean.getFileName());
                                    break;
                                case "3":
                                    // A PDF URL is first downloaded into the disk cache under the
                                    // fixed name "attachfileFile.pdf", which every PDF attachment
                                    // shares. The file is opened from there once the download
                                    // ends.
                                    if (mFileBean.getFileUrl().endsWith(".pdf")) {
                                        String filePath = DiskUtils.getDiskCacheFile(mActivity, "attachfileFile.pdf");
                                        FileDownloadUtil.getInstance().startDownLoadFileSingle(mFileBean.getFileUrl(), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                                            @Override
                                            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                                                super.taskEnd(task, cause, realCause);
                                                // The file is opened only when the download ends
                                                // with COMPLETED. Any other end cause, such as an
                                                // error or a cancel, shows the download-error toast
                                                // instead.
                                                switch (cause) {
                                                    case COMPLETED:
                                                        FileUtil.openFile(mActivity, filePath, mFileBean.getFileName());
                                                        break;
                                                    default:
                                                        Toaster.showShort(R.string.download_pdf_file_error);
                                                        break;
                                                }
                                            }
                                        });
                                    } else {
                                        // A type "3" entry whose URL does not end in ".pdf" is
                                        // passed straight to FileUtil.openFile without a download.
                                        // A file type other than "1", "2" or "3" matches no case,
                                        // so the tap does nothing.
                                        FileUtil.openFile(mActivity, mFileBean.getFileUrl(), mFileBean.getFileName());
                                    }
                                    break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Binds the contract-file list and sets its empty or filled layout. Tapping a row previews the
     * PDF, and tapping the delete icon removes the row.
     */
    public void initContractFileRecyclerView() {
        mFileAdapter = new AddContractFileAdapter(mViewData.mContractFileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAddContractFile.setLayoutManager(linearLayoutManager);
        recyclerViewAddContractFile.setAdapter(mFileAdapter);
        recyclerViewAddContractFile.setHasFixedSize(true);
        reFreshContractFileRecyclerView();
        // 添加合同的item的监听事件
        mFileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignFileBean mFileBean = mFileAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_layout:
                    // When jumpPage is 96 or 103, or a negotiationSealingId is set, the preview
                    // opens the local contractFilePath stored by addContractDataAndShow. Only the
                    // remaining case opens the tapped item's own file URL.
                    if (this.mViewData.jumpPage == 96 || this.mViewData.jumpPage == 103) {
                        Logger.d(TAG, "ContractFileRecyclerView a");
                        YqlIntentUtils.startBrowsePdfActivity(mActivity, this.mViewData.contractFilePath, this.mViewData.contractFileName, this.mViewData.contractFileName);
                    } else if (!CommonUtils.isEmpty(this.mViewData.negotiationSealingId)) {
                        Logger.d(TAG, "ContractFileRecyclerView a");
                        YqlIntentUtils.startBrowsePdfActivity(mActivity, this.mViewData.contractFilePath, this.mViewData.contractFileName, this.mViewData.contractFileName);
                    } else {
                        Logger.d(TAG, "ContractFileRecyclerView b");
                        YqlIntentUtils.startBrowsePdfActivity(mActivity, mFileBean.getFileUrl(), mFileBean.getFileName());
                    }
                    break;

                case R.id.iv_delete:
                    // Guarded so that a delete tap after the list has emptied does not remove from
                    // an empty list. The refresh below then switches to the empty-state prompt.
                    if (!CommonUtils.isEmpty(this.mViewData.mContractFileList)) {
                        this.mViewData.mContractFileList.remove(position);
                    }
                    mFileAdapter.notifyItemChanged(position);
                    reFreshContractFileRecyclerView();
                    break;
            }
        });
    }

    /**
     * Switches between the empty state, which shows the add-file text and its tip, and the filled
     * state, which shows the list and its header block. The adapter is notified in both cases.
     */
    public void reFreshContractFileRecyclerView() {
        if (CommonUtils.isEmpty(this.mViewData.mContractFileList)) {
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
     * Binds the copied-people list. refreshAllView runs this again after it puts the draft's
     * copied people into the view data as a new list.
     */
    private void initPeopleWhoCopiedBeanListRecyclerView() {
        peopleWhoCopiedAdapter = new PeopleWhoCopiedAdapter(this.mViewData.peopleWhoCopiedBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPeopleWhoCopied.setLayoutManager(linearLayoutManager);
        recyclerViewPeopleWhoCopied.setAdapter(peopleWhoCopiedAdapter);
        recyclerViewPeopleWhoCopied.setHasFixedSize(true);
        peopleWhoCopiedAdapter.notifyDataSetChanged();
        //添加 抄送人的item的监听事件
        peopleWhoCopiedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MainPartViewBean mainPartViewBean = peopleWhoCopiedAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_layout:
                    // Any earlier fragment tagged "dialog" is removed in the same transaction
                    // before the new one is shown, so only one such dialog exists. Adding the
                    // transaction to the back stack lets Back undo it.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    // Create and show the dialog.
                    TabbedDialogFragment newFragment = new TabbedDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog receives the tapped person, its position and actionType 1.
                    // onFragmentInteraction treats any actionType other than 0 as a copied person
                    // and uses the position as the index to edit.
                    bundle.putParcelable("clickItemData", mViewData.peopleWhoCopiedBeanList.get(position));
                    bundle.putInt("clickItemPosition", position);
                    bundle.putInt("actionType", 1);
                    newFragment.setArguments(bundle);
                    newFragment.show(ft, "dialog");
                    break;
                case R.id.iv_delete:
                    if (!CommonUtils.isEmpty(this.mViewData.peopleWhoCopiedBeanList)) {
                        this.mViewData.peopleWhoCopiedBeanList.remove(position);
                        peopleWhoCopiedAdapter.notifyDataSetChanged();
                    }
                    // This list has no separate refresh method, so its visibility is set here
                    // after each delete.
                    if (CommonUtils.isEmpty(this.mViewData.peopleWhoCopiedBeanList)) {
                        recyclerViewPeopleWhoCopied.setVisibility(View.GONE);
                    } else {
                        recyclerViewPeopleWhoCopied.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        });
    }

    private void initSignatoryListRecyclerView() {
        // 添加 签署方 启用拖拽
        recyclerViewSignatory.setVisibility(View.VISIBLE);
        signatoryListAdapter = new RecyclerListAdapter(this, this);
        recyclerViewSignatory.setHasFixedSize(true);
        recyclerViewSignatory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSignatory.setAdapter(signatoryListAdapter);
        // The adapter is handed mViewData.signatoryList as it is now. Code that replaces that list
        // object must call this method again, as refreshAllView and addSignatoryListData do.
        signatoryListAdapter.setData(this.mViewData.signatoryList);
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new BookShelfTouchHelper(new TouchCallback(this));
        // The helper's own drag and swipe flags are turned off. Reordering instead starts from
        // startDrag, which the adapter calls through IDragListener.
        touchHelper.setEnableDrag(false);
        touchHelper.setEnableSwipe(false);
        touchHelper.attachToRecyclerView(recyclerViewSignatory);
        signatoryListAdapter.notifyDataSetChanged();

        setSignatoryViewVisible();
    }

    /**
     * With no signatories, shows the add prompts and hides the list and its header block.
     * Otherwise does the reverse.
     */
    private void setSignatoryViewVisible() {
        if (CommonUtils.isEmpty(mViewData.signatoryList)) {
            tvAddSignatory.setVisibility(View.VISIBLE);
            tvAddSignatoryObject.setVisibility(View.VISIBLE);
            clAddSignatoryHasDataVisible.setVisibility(View.GONE);
            recyclerViewSignatory.setVisibility(View.GONE);

        } else {
            tvAddSignatory.setVisibility(View.GONE);
            tvAddSignatoryObject.setVisibility(View.GONE);
            clAddSignatoryHasDataVisible.setVisibility(View.VISIBLE);
            recyclerViewSignatory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // The title shows the initiator label set in updateEnterprise. Tapping it asks the view
        // model to offer the list of initiators to choose from.
        mBaseTvTitle.setOnClickListener(view -> {
            getViewModel().showSelectEnterprise();
        });
    }

    /**
     * Hides the attachment list when it is empty. The adapter is notified only when there is
     * something to show.
     */
    public void reFreshAttachFileRecyclerView() {
        if (CommonUtils.isEmpty(this.mViewData.mAttachfileFileList)) {
            recyclerviewAttachFile.setVisibility(View.GONE);
        } else {
            recyclerviewAttachFile.setVisibility(View.VISIBLE);
            mAttachFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every view listed here reaches the processor's onClick. A new button needs its id added to
     * this list and a matching case in the processor.
     */
    @OnClick({R.id.tv_send_draft, R.id.tv_next_step, R.id.img_add_contract_file_plus, R.id.tv_add_contract_file_plus, R.id.tv_add_contract_file, R.id.img_add_signatory_plus,
            R.id.tv_add_signatory_plus, R.id.tv_add_signatory, R.id.cl_add_signatory_has_data_visible, R.id.tv_switch_tab_btn_order, R.id.tv_switch_tab_btn_disorder,
            R.id.ll_more_contract_setting, R.id.img_add_attach_file, R.id.tv_add_people_who_copied, R.id.btn_send_to_sign})
    public void click(@NonNull View view) {
        mProcessor.onClick(view);
    }

    public SignSettingActivityViewModel getViewModel() {
        return mViewModel;
    }

    public SignSettingActivityEventProcessor getProcessor() {
        return mProcessor;
    }

    public SignSettingActivityViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // Draft restore. contractType is set to 1 here, but the draft's own contract type replaces
        // it at the end of this block. The send-draft button is hidden because the draft already
        // exists.
        if (!CommonUtils.isEmpty(mViewData.draftDataBean)) {
            this.mViewData.contractType = 1;
            this.mViewData.draftId = this.mViewData.draftDataBean.getContractId();
            findViewById(R.id.tv_send_draft).setVisibility(View.GONE);
            if (!CommonUtils.isEmpty(mViewData.draftDataBean.getComments())) {
                this.mViewData.isShowMoreSetting = true;
                // The draft's comments hold a JSON array of the copied people. The TypeToken keeps
                // the generic element type, so Gson builds MainPartViewBean items. Having copied
                // people opens the more-settings panel.
                Type listType = new TypeToken<List<MainPartViewBean>>() {
                }.getType();
                List<MainPartViewBean> peopleWhoCopiedBeanList = GsonUtil.getGson().fromJson(this.mViewData.draftDataBean.getComments(), listType);
                this.mViewData.peopleWhoCopiedBeanList = peopleWhoCopiedBeanList;
                initPeopleWhoCopiedBeanListRecyclerView();
            }

            // Everything else in the draft comes from the exJson string. If it is empty, the file,
            // location, order, initiator, attachment and signatory fields are left as they were.
            if (!CommonUtils.isEmpty(this.mViewData.draftDataBean.getExJson())) {
                DraftExJsonDataBean draftExJsonDataBean = GsonUtils.fromJson(this.mViewData.draftDataBean.getExJson(), DraftExJsonDataBean.class);
                this.mViewData.contractFileId = draftExJsonDataBean.getContractFileId();
                // Rebuilds the single contract-file row from the draft. It is a new list, so the
                // adapter is rebuilt below.
                SignFileBean contractFile = new SignFileBean();
                contractFile.setFileName(this.mViewData.draftDataBean.getContractFileName());
                contractFile.setFileUrl(YqlUtils.getRealUrl(this.mViewData.draftDataBean.getContractUrl()));
                contractFile.setFileType(DataUtil.getFileType(YqlUtils.getRealUrl(this.mViewData.backContractUrl)));
                contractFile.setId(draftExJsonDataBean.getContractFileId());
                List<SignFileBean> tempSignfileBeanList = new ArrayList<>();
                tempSignfileBeanList.add(contractFile);
                this.mViewData.mContractFileList = tempSignfileBeanList;
                initContractFileRecyclerView();

                // Location and page count are copied as stored, for the processor to reuse when
                // the contract is sent again.
                this.mViewData.mLatitude = draftExJsonDataBean.getLatitude();
                this.mViewData.mLongitude = draftExJsonDataBean.getLongitude();
                this.mViewData.mCountry = draftExJsonDataBean.getCountry();
                this.mViewData.mProvince = draftExJsonDataBean.getProvince();
                this.mViewData.mCity = draftExJsonDataBean.getCity();
                this.mViewData.mArea = draftExJsonDataBean.getArea();
                this.mViewData.mStreet = draftExJsonDataBean.getAddress();
                this.mViewData.pageCount = draftExJsonDataBean.getPagesNum();

                // An end date of 0 means no expiry was saved. Any other value is formatted with
                // the year-month-day pattern, shown through updateTime, and opens the
                // more-settings panel.
                if (draftExJsonDataBean.getEndDate() != 0) {
                    this.mViewData.signExpirationDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd),
                            draftExJsonDataBean.getEndDate());
                    this.mViewData.isShowMoreSetting = true;
                    updateTime();
                }
                this.mViewData.signingOrder = draftExJsonDataBean.getSigningOrder();
                // The initiator is rebuilt from the draft's sealing body id, type and user type
                // only. Its name is not set here.
                SignMainBean signMainBean = new SignMainBean();
                signMainBean.setId(draftExJsonDataBean.getSealingBodyId());
                signMainBean.setType(draftExJsonDataBean.getType());
                signMainBean.setUserType(draftExJsonDataBean.getUserType());
                this.mViewData.signMainBean = signMainBean;

                List<String> enclosureFileIdList = draftExJsonDataBean.getEnclosureFileIdList();
                {
                    // Only the first entry of the enclosure list is read. For example,
                    // "12,files/a.pdf,a.pdf" splits into id "12", URL "files/a.pdf" and name
                    // "a.pdf". A split into fewer than three parts leaves all three values null.
                    if (!CommonUtils.isEmpty(enclosureFileIdList) && enclosureFileIdList.size() > 0) {
                        this.mViewData.isShowMoreSetting = true;
                        LogUtils.d("附件 list =====" + enclosureFileIdList.size());
                        LogUtils.d("附件 enclosureFileIdList=====" + enclosureFileIdList.get(0));
                        // Attachment entry is "id,url,name"
                        List<String> list = Arrays.asList(enclosureFileIdList.get(0).split(","));
                        System.out.println(list);
                        LogUtils.d("附件 list =====" + list);

                        String enclosureFileId = null;
                        String enclosureFileUrl = null;
                        String enclosureFileName = null;
                        if (list.size() >= 3) {
                            enclosureFileId = list.get(0);
                            enclosureFileUrl = list.get(1);
                            enclosureFileName = list.get(2);
                            LogUtils.d("附件 enclosureFileId =====" + list.get(0));
                            LogUtils.d("附件 enclosureFileUrl =====" + list.get(1));
                            LogUtils.d("附件 enclosureFileName =====" + list.get(2));
                        }

                        this.mViewData.attachFileId = enclosureFileId;
                        this.mViewData.fileAttachFileName = enclosureFileName;
                        SignFileBean mFileBean = new SignFileBean();
                        mFileBean.setFileName(this.mViewData.fileAttachFileName);
                        mFileBean.setFileUrl(YqlUtils.getRealUrl(enclosureFileUrl));
                        mFileBean.setId(enclosureFileId);
                        mFileBean.setFileType(DataUtil.getFileType(YqlUtils.getRealUrl(enclosureFileUrl)));
                        List<SignFileBean> attachfileFileList = new ArrayList<>();
                        attachfileFileList.add(mFileBean);

                        // The attachment list is emptied first and filled only when an id was
                        // found. A draft entry with fewer than three parts therefore leaves no
                        // attachment on screen.
                        this.mViewData.mAttachfileFileList.clear();
                        if (!CommonUtils.isEmpty(this.mViewData.attachFileId)) {
                            this.mViewData.mAttachfileFileList.addAll(attachfileFileList);
                            initAttachFileRecyclerView();
                            LogUtils.d("附件 enclosureFileName ===== aaa");
                        }
                    }
                }

                // Each saved contract user becomes a signatory row. Type 2 maps to mainType 1 and
                // any other type maps to mainType 0, which mirrors the mapping
                // onFragmentInteraction uses when a person is added.
                List<MainPartViewBean> signatoryList = new ArrayList<>();
                for (ContractUserListBean contractUserListBean : draftExJsonDataBean.getContractUserList()) {
                    MainPartViewBean signatoryListBean = new MainPartViewBean();
                    signatoryListBean.setCompanyId(contractUserListBean.getCompanyId());
                    signatoryListBean.setEmail(contractUserListBean.getEmail());
                    signatoryListBean.setEnterpriseName(contractUserListBean.getEnterpriseName());
                    signatoryListBean.setMobile(contractUserListBean.getMobile());
                    signatoryListBean.setName(contractUserListBean.getName());
                    signatoryListBean.setSort(contractUserListBean.getSort());
                    signatoryListBean.setType(contractUserListBean.getType());
                    if (contractUserListBean.getType() == 2) {
                        signatoryListBean.setMainType(1);
                    } else {
                        signatoryListBean.setMainType(0);
                    }
                    signatoryList.add(signatoryListBean);
                    this.mViewData.signatoryList = signatoryList;
                }
                LogUtils.d("getContractUserList ====" + GsonUtils.toJson(draftExJsonDataBean.getContractUserList()));

                initSignatoryListRecyclerView();
            }

            // These three values are copied whether or not exJson was present. The contract-name
            // field is filled directly, so setContractName will not replace it later.
            this.mViewData.contractFileName = this.mViewData.draftDataBean.getContractFileName();
            this.mViewData.contractName = this.mViewData.draftDataBean.getContractName();
            this.mViewData.contractType = this.mViewData.draftDataBean.getContractType();
            etContractName.setText(this.mViewData.draftDataBean.getContractName());
        }

        // Runs with or without a draft, so the order tabs and the more-settings panel always match
        // the restored flags.
        refreshTabBtnOrder();
        setIsShowMoreSetting();
        // For jumpPage 96 or 103, the contract file already described in the view data is turned
        // into the list row by dealContractData.
        if (this.mViewData.jumpPage == 96) {
            dealContractData();
            Logger.d(TAG, "Constant.PAGE_COMPALTE_CONVER_PDF");

        } else if (this.mViewData.jumpPage == 103) {
            dealContractData();
            Logger.d(TAG, "Constant.GO_TO_SIGN_SETTING_PAGE");
        }
    }

    /**
     * Builds a PDF row (type "3", actionType 1) from the view data's file name, id, local path,
     * input progress and negotiation sealing id, then shows it. contractFilePath must be set
     * first, because addContractDataAndShow opens that path.
     */
    private void dealContractData() {
        SignFileBean signFileBean = new SignFileBean();
        signFileBean.setFileName(mViewData.contractFileName);
        signFileBean.setFileType("3");
        signFileBean.setId(mViewData.contractFileId);
        signFileBean.setSavePdfPath(mViewData.contractFilePath);
        signFileBean.setActionType(1);
        signFileBean.setInputParamProgress(mViewData.inputParamProgress);
        signFileBean.setNegotiationSealingId(mViewData.negotiationSealingId);

        addContractDataAndShow(signFileBean);
    }

    public void addSignatoryListData() {
        // Only without a draft: the signatory list is reset to the initiator alone. If
        // signMainBean is empty, the list is just cleared and nothing more runs.
        if (CommonUtils.isEmpty(mViewData.draftDataBean)) {
            mViewData.signatoryList.clear();
            MainPartViewBean mainPartViewBean = new MainPartViewBean();
            if (!CommonUtils.isEmpty(mViewData.signMainBean)) {
                mainPartViewBean.setMobile(UserManager.getInstance().getUser().getUserMobile());
                mainPartViewBean.setType(mViewData.signMainBean.getType());
                //如果签署者是公司法人或者经办人, 签署者这条数据就默认是该公司的公司id和名称，name是该用户的真实名字。userId是该用户公共的userid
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

                initSignatoryListRecyclerView();
            }
        }
    }

    /**
     * Fills the name field only when it is empty and a file name is known, so a name typed by the
     * user is kept. The cut is made at the last occurrence of the extension. For example,
     * "Lease.docx" gives "Lease", "plan.docx.doc" gives "plan.docx", and "my.doc.pdf" gives "my.doc".
     */
    public void setContractName() {

        LogUtils.d("convertSuccess setContractName=====" + this.mViewData.contractFileName);
        String contractName = etContractName.getText().toString().trim();
        // The name field is trimmed before the check, so a field holding only spaces counts as
        // empty and gets filled.
        if (!CommonUtils.isEmpty(this.mViewData.contractFileName) && CommonUtils.isEmpty(contractName)) {
            if (this.mViewData.contractFileName.endsWith(".doc")) {
                contractName = this.mViewData.contractFileName.substring(0, this.mViewData.contractFileName.lastIndexOf(".doc"));
                LogUtils.d("convertSuccess setContractName a");
            } else if (this.mViewData.contractFileName.endsWith(".docx")) {
                contractName = this.mViewData.contractFileName.substring(0, this.mViewData.contractFileName.lastIndexOf(".docx"));
                LogUtils.d("convertSuccess setContractName c");
            } else if (this.mViewData.contractFileName.endsWith(".pdf")) {
                contractName = this.mViewData.contractFileName.substring(0, this.mViewData.contractFileName.lastIndexOf(".pdf"));
                LogUtils.d("convertSuccess setContractName e");
            } else {
                // Any other extension is kept whole; for example, "scan.png" becomes the name
                // "scan.png".
                contractName = this.mViewData.contractFileName;
                LogUtils.d("convertSuccess setContractName f");
            }

            etContractName.setText(contractName);
        }
    }

    /**
     * With the flag set, the panel's visibility is flipped: if isShown reports it on screen it is
     * hidden, otherwise it is shown. The more-settings label is then swapped for the shrink label.
     * Without the flag, the panel is hidden and the more-settings label is shown.
     */
    public void setIsShowMoreSetting() {
        if (this.mViewData.isShowMoreSetting) {
            this.llMoreContractSetting.setVisibility(this.llMoreContractSetting.isShown() ? View.GONE : View.VISIBLE);
            tvMoreContractSetting.setVisibility(View.GONE);
            tvShrinkage.setVisibility(View.VISIBLE);
        } else {
            this.llMoreContractSetting.setVisibility(View.GONE);
            tvMoreContractSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows signExpirationDate exactly as stored, already formatted by refreshAllView or whoever
     * set it.
     */
    public void updateTime() {
        tvDateContractSigning.setText(mViewData.signExpirationDate);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void refreshTabBtnOrder() {
        if (this.mViewData.signingOrder == 1) {
            tvSwitchTabBtnOrder.setBackground(getDrawable(R.drawable.shape_theme_color_6dp));
            tvSwitchTabBtnOrder.setTextColor(getColor(R.color.white));

            tvSwitchTabBtnDisorder.setTextColor(getColor(R.color.c_999999));
            tvSwitchTabBtnDisorder.setBackground(getDrawable(R.drawable.shape_transparent));

            tvAddSignatoryTips.setVisibility(View.VISIBLE);
        } else {
            tvSwitchTabBtnDisorder.setBackground(getDrawable(R.drawable.shape_theme_color_6dp));
            tvSwitchTabBtnOrder.setBackground(getDrawable(R.drawable.shape_transparent));

            tvSwitchTabBtnOrder.setTextColor(getColor(R.color.c_999999));
            tvSwitchTabBtnDisorder.setTextColor(getColor(R.color.white));

            tvAddSignatoryTips.setVisibility(View.GONE);
        }
    }

    /**
     * 接收合同文件的路径
     *
     * @param eventMsg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull MsgEventBean eventMsg) {
        // Only type 61 carrying a SignFileBean is handled; every other type, or another payload,
        // is ignored. The subscription is sticky and runs on the main thread.
        switch (eventMsg.type) {
            case 61:
                Object obj = eventMsg.obj;
                if (obj instanceof SignFileBean) {
                    SignFileBean signFileBean = (SignFileBean) obj;
                    addContractDataAndShow(signFileBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes the given file the only contract file. The list is cleared and refilled in place, so
     * the adapter keeps working on the same list object.
     */
    private void addContractDataAndShow(SignFileBean signFileBean) {
        LogUtils.d("signFileBean  id====" + signFileBean.getId());

        List<SignFileBean> tempSignfileBeanList = new ArrayList<>();
        tempSignfileBeanList.add(signFileBean);
        // The local path, id and name are stored before setContractName and the PDF page count are
        // computed, because both of them read these fields.
        this.mViewData.contractFilePath = signFileBean.getSavePdfPath();
        this.mViewData.contractFileId = signFileBean.getId();
        this.mViewData.contractFileName = signFileBean.getFileName();

        this.mViewData.mContractFileList.clear();
        this.mViewData.mContractFileList.addAll(tempSignfileBeanList);

        setContractName();

        int pageCount = 0;
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        // getSavePdfPath must not be null, because new File(null) throws a NullPointerException.
        // The page count read here replaces any count restored from a draft.
        File file = new File(mViewData.contractFilePath);
        mYqlPdfRenderer.open(file);
        pageCount = mYqlPdfRenderer.getPageCount();
        this.mViewData.pageCount = pageCount;
        LogUtils.d("图片转换 页数=========" + pageCount);

        if (CommonUtils.isEmpty(this.mViewData.mContractFileList)) {
            recyclerViewAddContractFile.setVisibility(View.GONE);
            clAddContractFileHasDataVisible.setVisibility(View.GONE);
            tvAddContractFile.setVisibility(View.VISIBLE);
            tvAddContractFileTips.setVisibility(View.VISIBLE);
            LogUtils.d("signFileBean  aaa");
        } else {
            recyclerViewAddContractFile.setVisibility(View.VISIBLE);
            // With a negotiation sealing id, or with jumpPage 103, the list is shown but its
            // header block stays hidden.
            if (!CommonUtils.isEmpty(this.mViewData.negotiationSealingId) || this.mViewData.jumpPage == 103) {
                clAddContractFileHasDataVisible.setVisibility(View.GONE);
            } else {
                clAddContractFileHasDataVisible.setVisibility(View.VISIBLE);
            }

            tvAddContractFile.setVisibility(View.GONE);
            tvAddContractFileTips.setVisibility(View.GONE);
            LogUtils.d("signFileBean  bbb");
        }
        mFileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewData.mContractFileList = null;
        EventBus.getDefault().unregister(this);
        mProcessor.removeLocationUpdates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the processor, which owns the request codes.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFragmentInteraction(int mainType, int actionType, String name, String mobile, String userId, String companyName, String companyId, String email, boolean isEditing, int index) {

        dismissDialog();

        LogUtils.d("onFragmentInteraction mainType======" + mainType);
        LogUtils.d("onFragmentInteraction actionType======" + actionType);
        LogUtils.d("onFragmentInteraction email======" + email);

        if (actionType == 0) {
            MainPartViewBean mainPartViewBean = new MainPartViewBean();
            mainPartViewBean.setName(name);
            mainPartViewBean.setMobile(mobile);
            mainPartViewBean.setMainType(mainType);
            mainPartViewBean.setCompanyId(companyId);
            mainPartViewBean.setEmail(email);
            //自然人类型是1，企业是2
            if (mainType == 0) {
                mainPartViewBean.setType(1);
            } else {
                mainPartViewBean.setType(2);
            }

            mainPartViewBean.setEnterpriseName(companyName);
            mainPartViewBean.setActionType(actionType);
            mainPartViewBean.setUserId(userId);
            // Editing needs a non-empty list. The index is used as given, with no bounds check
            // beyond the empty check.
            if (isEditing) {
                if (CommonUtils.isEmpty(this.mViewData.signatoryList)) {
                    return;
                }
                MainPartViewBean mainPartViewBeanEditing = this.mViewData.signatoryList.get(index);
//判断是否点击编辑添加的经办人或个人已经存在
                for (MainPartViewBean mainPartViewBean1 : this.mViewData.signatoryList) {
                    // The edited entry is skipped by identity, not by value. Any other entry of
                    // the same type whose mobile contains the edited mobile ends the edit with a
                    // toast, before the edited entry is changed.
                    if (mainPartViewBean1 != mainPartViewBeanEditing && mainPartViewBean1.getType() == mainPartViewBean.getType() && mainPartViewBean1.getMobile().contains(mainPartViewBean.getMobile())) {
                        if (mainPartViewBean1.getType() == 1) {
                            Toaster.showShort("签署人已存在,无需添加");
                            LogUtils.d("qwee 1111");
                        } else {
                            Toaster.showShort("经办人已存在,无需添加");
                            LogUtils.d("qwee 1111");
                        }
                        return;
                    }
                }

                // The edited entry is updated in place, so its position in the list and its sort
                // value stay the same. Its actionType is not changed.
                mainPartViewBeanEditing.setName(name);
                mainPartViewBeanEditing.setMobile(mobile);
                mainPartViewBeanEditing.setMainType(mainType);
                if (mainType == 0) {
                    mainPartViewBeanEditing.setType(1);
                } else {
                    mainPartViewBeanEditing.setType(2);
                }
                mainPartViewBeanEditing.setUserId(userId);
                mainPartViewBeanEditing.setEnterpriseName(companyName);
                mainPartViewBeanEditing.setCompanyId(companyId);
                mainPartViewBeanEditing.setEmail(email);
                LogUtils.d("qwee");
            } else {
                //判断是否已经创建了相同的个人或经办人
                for (MainPartViewBean mainPartViewBean1 : this.mViewData.signatoryList) {
                    // A new entry counts as a duplicate when an existing entry of the same type
                    // has the same mobile. For type 2, the
                    // enterprise name must also be equal, so the same handler under a different
                    // enterprise is still added.
                    if (mainPartViewBean1.getType() == mainPartViewBean.getType() && mainPartViewBean1.getMobile().equals(mainPartViewBean.getMobile())) {
                        if (mainPartViewBean1.getType() == 1) {
                            Toaster.showShort("签署人已存在,无需添加");
                            return;
                        } else {
                            if (mainPartViewBean1.getEnterpriseName().equals(mainPartViewBean.getEnterpriseName()) && mainPartViewBean1.getMobile().contains(mainPartViewBean.getMobile())) {
                                Toaster.showShort("经办人已存在,无需添加");
                                return;
                            }
                        }
                        // Reached when a type 2 entry shares the mobile but belongs to another
                        // enterprise, so the loop goes on and the new entry can be added.
                        LogUtils.d("qwee 1111");
                    }
                }
                this.mViewData.signatoryList.add(mainPartViewBean);

                // After the entry is added, the signatory list is rebound so the touch helper and
                // visibility match the longer list.
                initSignatoryListRecyclerView();
                LogUtils.d("qwee 2222222222");
            }

            // Both the add and edit paths end here. The adapter is notified and the empty or
            // filled layout is chosen again.
            signatoryListAdapter.notifyDataSetChanged();
            setSignatoryViewVisible();

        } else {
            MainPartViewBean mainPartViewBean = new MainPartViewBean();
            mainPartViewBean.setName(name);
            mainPartViewBean.setMobile(mobile);
            mainPartViewBean.setMainType(mainType);
            mainPartViewBean.setActionType(actionType);
            mainPartViewBean.setUserId(userId);
            mainPartViewBean.setCompanyId(companyId);
            mainPartViewBean.setEmail(email);
            if (mainType == 0) {
                mainPartViewBean.setType(1);
            } else {
                mainPartViewBean.setType(2);
            }

            // A copied person being edited gets its fields overwritten at index, with no duplicate
            // check, unlike the signatory path above.
            if (isEditing) {
                if (CommonUtils.isEmpty(this.mViewData.peopleWhoCopiedBeanList)) {
                    return;
                }
                this.mViewData.peopleWhoCopiedBeanList.get(index).setName(name);
                this.mViewData.peopleWhoCopiedBeanList.get(index).setMobile(mobile);
                this.mViewData.peopleWhoCopiedBeanList.get(index).setMainType(mainType);
                if (mainType == 0) {
                    this.mViewData.peopleWhoCopiedBeanList.get(index).setType(1);
                } else {
                    this.mViewData.peopleWhoCopiedBeanList.get(index).setType(2);
                }

                this.mViewData.peopleWhoCopiedBeanList.get(index).setUserId(userId);
                this.mViewData.peopleWhoCopiedBeanList.get(index).setEnterpriseName(companyName);
                this.mViewData.peopleWhoCopiedBeanList.get(index).setCompanyId(companyId);
                this.mViewData.peopleWhoCopiedBeanList.get(index).setEmail(email);

            } else {
                for (MainPartViewBean mainPartViewBean1 : this.mViewData.peopleWhoCopiedBeanList) {
                    // Copied people are checked by equal mobile alone, whatever their type.
                    if (mainPartViewBean1.getMobile().equals(mainPartViewBean.getMobile())) {
                        Toaster.showShort("抄送人已存在,无需添加");
                        LogUtils.d("qwee 1111");
                        return;
                    }
                }
                this.mViewData.peopleWhoCopiedBeanList.add(mainPartViewBean);
            }
            peopleWhoCopiedAdapter.notifyDataSetChanged();

            // Shows the copied-people list once it has at least one entry, and hides it otherwise.
            if (CommonUtils.isEmpty(this.mViewData.peopleWhoCopiedBeanList)) {
                recyclerViewPeopleWhoCopied.setVisibility(View.GONE);
            } else {
                recyclerViewPeopleWhoCopied.setVisibility(View.VISIBLE);
            }
        }

        System.out.println("SignSettingActivityaaaaaaaa actionType" + actionType);
        System.out.println("SignSettingActivityonDestroy  getInfoFragment2_Listener name" + name);
        System.out.println("SignSettingActivityonDestroy  getInfoFragment2_Listener phone" + mobile);
        System.out.println("SignSettingActivityonDestroy  getInfoFragment2_Listener userId" + userId);
        System.out.println("SignSettingActivityonDestroy  getInfoFragment2_Listener companyId" + companyId);
        System.out.println("SignSettingActivityonDestroy  getInfoFragment2_Listener companyName" + companyName);
    }

    /**
     * Builds the initiator label. If no "main_type_name" is saved and mSignMainList has entries,
     * the first entry's id and name are used. If a saved name exists and the list is not empty,
     * the saved name and the saved "main_type_id" are used, and the list only needs to be
     * non-empty. In every other case both values become null.
     */
    public void updateEnterprise() {
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("main_type_name")) && !CommonUtils.isEmpty(this.mViewData.mSignMainList)) {
            this.mViewData.mMainBodyId = mViewData.mSignMainList.get(0).getId();

            // The suffix depends on whether the initiator id equals the logged-in user's id. For
            // example, when the first entry's id equals that user id, the label ends with the
            // personal suffix; any other id gets the enterprise suffix.
            if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                mViewData.mMainBodyName = "发起方：" + mViewData.mSignMainList.get(0).getName() + "（代表个人）";

            } else {
                mViewData.mMainBodyName = "发起方：" + mViewData.mSignMainList.get(0).getName() + "（代表企业）";
            }
        } else if (!CommonUtils.isEmpty(this.mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("main_type_name"))) {
            String mainTypeName = SPUtils.getInstance().getString("main_type_name");
            mViewData.mMainBodyId = SPUtils.getInstance().getString("main_type_id");
            if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                mViewData.mMainBodyName = "发起方：" + mainTypeName + "（代表个人）";
            } else {
                mViewData.mMainBodyName = "发起方：" + mainTypeName + "（代表企业）";
            }
        } else {
            mViewData.mMainBodyName = null;
            mViewData.mMainBodyId = null;
        }
        ViewUtils.setText(tvMainBodyName, mViewData.mMainBodyName);
        ViewUtils.setText(mBaseTvTitle, mViewData.mMainBodyName);
        // The down arrow, the 16 px padding and the ripple background mark the title as the
        // tappable chooser that initEvent wires up.
        mBaseTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.arrow_down, null), null);
        mBaseTvTitle.setCompoundDrawablePadding(16);
        mBaseTvTitle.setBackgroundResource(R.drawable.bg_white_click_ripple);
    }

    /**
     * Closes the fragment tagged "dialog", which onItemClick and the copied-people row tap show.
     * The cast assumes that fragment is a DialogFragment.
     */
    private void dismissDialog() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag("dialog");
        if (f != null) {
            DialogFragment df = (DialogFragment) f;
            df.dismiss();
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // In unordered mode (signingOrder 0), dragging is refused. onMove checks this too, so the
        // two stay consistent.
        if (this.mViewData.signingOrder == 0) {
            return;
        }
        if (touchHelper != null) {
            // Vibrates for 1000 ms as feedback, then starts the drag through the helper.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1000);
            touchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onDelete(int position) {
        // The position is bounds-checked before removal. After removal, the empty or filled layout
        // and the view model's need-to-sign check are both updated.
        if (mViewData.signatoryList != null && position >= 0 && position < mViewData.signatoryList.size()) {
            mViewData.signatoryList.remove(position);
            signatoryListAdapter.notifyDataSetChanged();
            setSignatoryViewVisible();
            getViewModel().judgeIsNeedSign();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (CommonUtils.isEmpty(this.mViewData.signatoryList)) {
            return;
        }


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Create and show the dialog.
        TabbedDialogFragment newFragment = new TabbedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("clickItemData", this.mViewData.signatoryList.get(position));
        bundle.putInt("clickItemPosition", position);
        bundle.putInt("actionType", 0);
        newFragment.setArguments(bundle);
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onSwiped(int position) {
        if (mViewData.signatoryList != null && position >= 0 && position < mViewData.signatoryList.size()) {
            mViewData.signatoryList.remove(position);
            signatoryListAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (mViewData.signingOrder == 0) {
            return false;
        }
        if (mViewData.signatoryList == null || mViewData.signatoryList.size() == 0) {
            return false;
        }
        if (srcPosition >= 0 && srcPosition < mViewData.signatoryList.size()
                && targetPosition >= 0 && targetPosition < mViewData.signatoryList.size()) {
            Collections.swap(mViewData.signatoryList, srcPosition, targetPosition);
            signatoryListAdapter.notifyItemMoved(srcPosition, targetPosition);
            System.out.println("onMove============" + new Gson().toJson(mViewData.signatoryList));
            return true;
        }
        return false;
    }
}
