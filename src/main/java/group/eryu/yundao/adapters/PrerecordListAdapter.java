/*
 * Shows prerecord entries in a RecyclerView, with a single placeholder row when the list is empty.
 * The adapter holds the data list and four optional callbacks. onCreateViewHolder builds a
 * MyPrerecordItem row and copies the callbacks into its holder, and onBindViewHolder passes the
 * entry for the position to the holder's setData. setData fills in the time, state, thumbnail,
 * free badge and contact phone, and it uses the entry's status to decide which action buttons
 * appear. The click handlers then report the bound entry or the chosen phone number through the
 * callbacks, which must be set before rows are created.
 */
package group.eryu.yundao.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;
import group.eryu.yundao.entities.Prerecord;
import group.eryu.yundao.views.MyPrerecordItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrerecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps the caller's list itself, so edits made through getDataList change what is
     * displayed.
     */
    private List<Prerecord> dataList = new ArrayList<>();
    /**
     * Each callback may stay null; the holder then ignores the matching tap.
     */
    private OnOpClickListener onOp1ClickListener = null;
    private OnOpClickListener onOp2ClickListener = null;
    private OnImageClickListener onImageClickListener = null;
    private OnPhoneClickListener onPhoneClickListener = null;

    public List<Prerecord> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter, for example with
     * notifyDataSetChanged, before the list redraws.
     */
    public void setDataList(List<Prerecord> dataList) {
        this.dataList = dataList;
    }

    public OnOpClickListener getOnOp1ClickListener() {
        return onOp1ClickListener;
    }

    public void setOnOp1ClickListener(OnOpClickListener onOp1ClickListener) {
        this.onOp1ClickListener = onOp1ClickListener;
    }

    public OnOpClickListener getOnOp2ClickListener() {
        return onOp2ClickListener;
    }

    public void setOnOp2ClickListener(OnOpClickListener onOp2ClickListener) {
        this.onOp2ClickListener = onOp2ClickListener;
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public OnPhoneClickListener getOnPhoneClickListener() {
        return onPhoneClickListener;
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    // -1 marks the single placeholder row shown for an empty list
    @Override
    public int getItemViewType(int position) {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        // The base implementation returns 0, so every real row shares one view type and one holder
        // class.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The placeholder row has its own holder and receives no data.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }


        // The row is a view built in code rather than inflated from a layout, so it has no layout
        // params of its own; it is given full width and wrap-content height here.
        MyPrerecordItem item = new MyPrerecordItem(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(item);
        // The callbacks are read once, when the holder is created, so changing them on the adapter
        // later only reaches rows created afterwards.
        holder.setOnOp1ClickListener(onOp1ClickListener);
        holder.setOnOp2ClickListener(onOp2ClickListener);
        holder.setOnImageClickListener(onImageClickListener);
        holder.setOnPhoneClickListener(onPhoneClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped, which also keeps dataList.get from being called for
        // position 0 of an empty list.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row is shown: three entries give
        // 3, and zero entries give 1.
        return dataList.size()>0 ? dataList.size() : 1;
    }

    public interface OnOpClickListener {
        /**
         * index is 1 for the first action button and 2 for the second, whatever labels those
         * buttons currently show.
         */
        void onOpClick(int index, Prerecord data);
    }

    public interface OnImageClickListener {
        void onImageClick(Prerecord data);
    }

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }

    static class ViewHolder extends ModelRecyclerViewHolder<MyPrerecordItem, Prerecord> {

        /**
         * Holds the entry last passed to setData; the click handlers read it, so a tap reports the
         * entry this recycled holder currently shows.
         */
        private Prerecord data;



        @BindView(R.id.img_free)
        ImageView free;



        @BindView(R.id.txt_state)
        TextView state;
        @BindView(R.id.img_thumb)
        ImageView thumb;

        @BindView(R.id.txt_op1)
        TextView op1;
        @BindView(R.id.txt_op2)
        TextView op2;
        @BindView(R.id.txt_phone)
        TextView phone;
        @BindView(R.id.txt_time)
        TextView time;
        @BindView(R.id.divider_ops)
        View divider;

        @BindView(R.id.txt_prerecord_photo)
        TextView prerecordPhoto;

        private OnOpClickListener onOp1ClickListener;
        private OnOpClickListener onOp2ClickListener;
        private OnImageClickListener onImageClickListener;
        private OnPhoneClickListener onPhoneClickListener;

        public void setOnOp1ClickListener(OnOpClickListener onOp1ClickListener) {
            this.onOp1ClickListener = onOp1ClickListener;
        }

        public void setOnOp2ClickListener(OnOpClickListener onOp2ClickListener) {
            this.onOp2ClickListener = onOp2ClickListener;
        }

        public ViewHolder(@NonNull MyPrerecordItem itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Prerecord data) {
            Log.d("Data", data+"");
            this.data = data;

            // A missing creation date clears the text, so a recycled row does not keep the
            // previous entry's time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            if(data.getCreateDate() !=null){
                time.setText(simpleDateFormat.format(data.getCreateDate()));
            }else {
                time.setText("");
            }

            // The operator's number is the default; statuses 1 and 3 may replace it below with the
            // auditor's number.
            phone.setText(itemView.getContext().getString(R.string.service_phone, data.getOperatorMobile()));
            // Type 0 has a picture, which is loaded with Glide. Any other type hides the thumbnail
            // with INVISIBLE, which keeps its space so the row layout does not shift.
            if(data.getYuluType() == 0){
                thumb.setVisibility(View.VISIBLE);
                GlideApp.with(itemView)
                        .load(data.getImgUrl())
                        .into(thumb);
                prerecordPhoto.setText(R.string.prerecord_image);
            }else {
                thumb.setVisibility(View.INVISIBLE);
                prerecordPhoto.setText(R.string.packaging);
            }
            // The divider and buttons are reset before the status branch because holders are
            // recycled; only statuses 3 and 4 turn them back on.
            divider.setVisibility(View.GONE);
            op1.setVisibility(View.GONE);
            op2.setVisibility(View.GONE);

            // Status 1 shows the auditor's number, and so does status 3 when there is no operator;
            // onPhoneClick makes the same choice, so the number passed on matches the one
            // displayed.
            if(data.getStatus() == 1){
                state.setText(R.string.waiting_review);
                phone.setText(itemView.getContext().getString(R.string.service_phone, data.getAuditorMobile()));
            }else if(data.getStatus() == 2){
                state.setText(R.string.prerecording);
            }else if(data.getStatus() == 3){
                divider.setVisibility(View.VISIBLE);
                op1.setVisibility(View.VISIBLE);
                op2.setVisibility(View.VISIBLE);

                state.setText(R.string.prerecord_rejected);
                // For status 3 the buttons read forward and retake, and for status 4 they read
                // receipt and share. Callbacks receive only the button index, so they must check
                // the entry's status to know which action was meant.
                op1.setText(R.string.forward);
                op2.setText(R.string.retake);
                if(data.getOperator()==null || data.getOperator().isEmpty()){
                    phone.setText(itemView.getContext().getString(R.string.service_phone, data.getAuditorMobile()));
                }
            }else if(data.getStatus() == 4){
                divider.setVisibility(View.VISIBLE);
                op1.setVisibility(View.VISIBLE);
                op2.setVisibility(View.VISIBLE);

                state.setText(R.string.finished);
                op1.setText(R.string.receipt);
                op2.setText(R.string.share);

            }

            // Pay type 1 shows the free badge; any other value hides it with INVISIBLE, which
            // keeps its space.
            if(data.getPayType() == 1){
                free.setVisibility(View.VISIBLE);
            }else {
                free.setVisibility(View.INVISIBLE);
            }

        }

        @OnClick(R.id.txt_op1)
        void onOp1Click(){
            if(onOp1ClickListener!=null){
                onOp1ClickListener.onOpClick(1, data);
            }
        }

        @OnClick(R.id.txt_op2)
        void onOp2Click(){
            if(onOp2ClickListener!=null){
                onOp2ClickListener.onOpClick(2,data);
            }
        }

        @OnClick({R.id.img_thumb, R.id.txt_prerecord_photo})
        void onThumbClick(){
            if(onImageClickListener!=null){
                onImageClickListener.onImageClick(data);
            }
        }

        /**
         * Uses the same status rules as setData to pick the number. For example, status 3 with a
         * null or empty operator gives the auditor's number, and status 2 gives the operator's.
         */
        @OnClick(R.id.txt_phone)
        void onPhoneClick(){
            if(onPhoneClickListener!=null){
                String phone = data.getOperatorMobile();
                if(data.getStatus() == 1){
                    phone = data.getAuditorMobile();
                }else if(data.getStatus() == 3){
                    if(data.getOperator()==null || data.getOperator().isEmpty()){
                        phone = data.getAuditorMobile();
                    }
                }

                onPhoneClickListener.onPhoneClick(phone);
            }
        }

        public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
            this.onImageClickListener = onImageClickListener;
        }

        public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
            this.onPhoneClickListener = onPhoneClickListener;
        }
    }


}
