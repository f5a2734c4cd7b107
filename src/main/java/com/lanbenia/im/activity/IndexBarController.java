/*
 * Builds a sorted, letter-indexed list inside a fragment. start appends items and builds a map
 * from adapter position to group initial. That map feeds both a floating header decoration and a
 * side IndexBar. Dragging across the IndexBar shows a centred popup with the touched letter and
 * scrolls the list to the first position with that initial. fillData sorts with compareImpl before
 * handing the list to the base class. start must run after mIndexBar is bound, because
 * initIndexBarView dereferences it.
 */
package com.lanbenia.im.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lanbenia.im.R;
import com.lanbenia.im.entity.IndexBarInitials;
import com.lanbenia.im.fragment.BaseListFragment;
import com.lanbenia.im.view.quickselector.FloatingBarItemDecoration;
import com.lanbenia.im.view.quickselector.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class IndexBarController<D extends IndexBarInitials, P extends XPresent> extends BaseListFragment<D, P> {
    /**
     * name: 数据源
     */
    protected ArrayList<D> mSelectorList = new ArrayList<>();

    /**
     * name:过滤的USER
     */
    protected ArrayList<D> mSearchList = new ArrayList<>();
    /**
     * name:listview对应的名字字典
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;
    private LinearLayoutManager mLayoutManager;
    private View mLetterHintView;
    /**
     * Created lazily on the first letter touch and reused afterwards; hideLetterHintDialog relies
     * on it already existing.
     */
    private PopupWindow mOperationInfoDialog;

    /**
     * name: 初始化索引控件
     *
     */
    private void initIndexBarView() {
        // 设置cfg

        mLayoutManager = new LinearLayoutManager(getAppContext());
        setRecyclerManager(mLayoutManager);
        setRecyclerItemDecoration(
                new FloatingBarItemDecoration(getAppContext(), mHeaderList));

        //索引栏
        mIndexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
        mIndexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetterHintDialog(s);
                //滑动条滚到指定位置
                for (Integer integer : mHeaderList.keySet()) {
                    // Keys iterate in insertion order, which is ascending position, so the first
                    // group whose label equals s exactly is the one scrolled to.
                    if (mHeaderList.get(integer).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(integer, 0);
                        return;
                    }
                }
            }

            @Override
            public void onTouchingStart(String s) {
                showLetterHintDialog(s);
            }

            @Override
            public void onTouchingEnd(String s) {
                hideLetterHintDialog();
            }
        });
    }

    private void hideLetterHintDialog() {
        mOperationInfoDialog.dismiss();
    }

    private void fetchData() {
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }

        // Rebuilds the header map from every item accumulated in mSelectorList, not just the
        // latest batch.
        preOperation(mSelectorList);
    }

    private void showLetterHintDialog(String s) {
        final XActivity appCompatActivity = getAppContext();
        if (mOperationInfoDialog == null) {
            mLetterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);
            mOperationInfoDialog = new PopupWindow(mLetterHintView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mOperationInfoDialog.setOutsideTouchable(true);
        }
        TextView letterHintTextView = mLetterHintView.findViewById(R.id.dialog_letter_hint_textview);
        letterHintTextView.setText(s);
        // Posting defers showAtLocation to a later pass of the main thread; the popup is centred
        // over the content view.
        appCompatActivity.getWindow().getDecorView().post(() -> mOperationInfoDialog.showAtLocation((View) appCompatActivity
                .getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0));
    }

    /**
     * 功能描述：建立索引栏和item的关系
     *
     * @param list 名字集合
     */
    private void preOperation(List<D> list) {
        //所有操作之前先清空
        mHeaderList.clear();
        if (list.size()== 0)
            return;
          // When getHeadView reports a header, adapter position 0 belongs to it, so every data
          // index is shifted by one.
          int headPos = getHeadView() == 0?0:1; //头部索引+列表第一项

        //第一个头部默认加入
        addHeaderToList(headPos, list.get(0).getInitial());
        //头部对应的集合
        for (int i = 1 + headPos; i < list.size()+headPos; i++) {
            // Example with headPos 1 and initials A, A, B: the first entry is 1:A. i=2 compares
            // items 0 and 1 (A, A) and adds nothing. i=3 compares items 1 and 2 (A, B) and adds
            // 3:B, which is B's adapter position.
            String curHeaderName = list.get(i - headPos - 1).getInitial();
            String nextHeaderName = list.get(i - headPos).getInitial();
            // 各个组的头
            if (!curHeaderName.equalsIgnoreCase(nextHeaderName)) {
                addHeaderToList(i, nextHeaderName);
            }
        }
    }

    /**
     * 功能描述：添加一个关联
     */
    private void addHeaderToList(int poi, String name) {
        mHeaderList.put(poi, name);
    }



    @Override
    protected void fillData(List<D> list) {
        // The default compareImpl returns 0, so the stable sort keeps the incoming order.
        // preOperation only starts a new group where neighbouring initials differ, so unsorted
        // data repeats initials in the map.
        Collections.sort(list, (o1, o2) -> compareImpl(o1, o2));

        super.fillData(list);
    }

    /**
     * A null list is ignored. Otherwise items are appended, and the header map is built before
     * initIndexBarView reads it.
     */
    protected void start(List<D> list) {
        if (list != null) {
            mSelectorList.addAll(list);
            fetchData();
            initIndexBarView();
        }
    }

    protected int compareImpl(D s1, D s2) {
        return 0;
    }
}
