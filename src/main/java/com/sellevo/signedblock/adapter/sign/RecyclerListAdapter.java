/*
 * Shows an ordered list of signing parties whose rows can be long-pressed to start a drag, deleted
 * or tapped, each reported to one IDragListener. setData swaps in the list and redraws every row.
 * Every view type inflates the same deletable layout into a BookShelfViewHolder, which
 * onBindViewHolder relies on when it casts. Each bind attaches new click lambdas that capture the
 * position at bind time, so after items move the rows must be rebound for the reported positions
 * to stay current.
 */
package com.sellevo.signedblock.adapter.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.helper.drag.IDragListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setData. setData stores the caller's list itself,
     * so later changes to that list appear after a notify.
     */
    private List<MainPartViewBean> books = new ArrayList<>();
    private Context context;
    private IDragListener listener;

    public RecyclerListAdapter(Context context, IDragListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<MainPartViewBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_delete_position, parent, false);
        return new BookShelfViewHolder(view, listener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BookShelfViewHolder) holder).bind(books.get(position), position);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }


    /**
     * Holder for the layout without a delete button. This adapter does not create it, because
     * onCreateViewHolder always builds a BookShelfViewHolder.
     */
    public static class BookShelfAddViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        @BindView(R.id.img_identify_icon)
        ImageView img_identify_icon;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phonenumber_or_email)
        TextView tv_phonenumber_or_email;

        public BookShelfAddViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    public class BookShelfViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_identify_icon)
        ImageView img_identify_icon;

        @BindView(R.id.img_delete)
        ImageView img_delete;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phonenumber_or_email)
        TextView tv_phonenumber_or_email;

        public BookShelfViewHolder(View view, IDragListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            // Returning true consumes the long press so no click fires with it, and the holder is
            // handed to the listener to start the drag.
            view.setOnLongClickListener(v -> {
                listener.startDrag(this);
                return true;
            });
        }

        private void bind(MainPartViewBean book, int position) {
            // Main type 0 is a person, shown with name and mobile. Any other value is handled as
            // an enterprise: the enterprise name appears above the contact name and mobile, joined
            // by two spaces.
            if (book.getMainType() == 0) {
                img_identify_icon.setImageResource(R.mipmap.css_icon);
                tv_name.setText(book.getName());
                tv_phonenumber_or_email.setText(book.getMobile());

            } else {//1代表企业
                tv_name.setText(book.getEnterpriseName());
                img_identify_icon.setImageResource(R.mipmap.signatory_company_icon);
                String name=book.getName();
                tv_phonenumber_or_email.setText(name+"  "+book.getMobile());

            }

            img_delete.setOnClickListener(v -> {
                listener.onDelete(position);

            });

            itemView.setOnClickListener(v -> {
                listener.onItemClick(position);
            });

        }
    }
}
