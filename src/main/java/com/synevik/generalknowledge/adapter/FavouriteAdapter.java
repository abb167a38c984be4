/*
 * Shows the bookmarked pages as a list, one row per BookmarkData, with a 1-based serial number and
 * a page label. Tapping a row opens ReadingActivity and passes it the bookmark's stored page
 * value. The page label is derived from ReadingActivity.sizeList, so that static value must be set
 * before rows are bound.
 */
package com.synevik.generalknowledge.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevik.generalknowledge.Global;
import com.synevik.generalknowledge.R;
import com.synevik.generalknowledge.activity.ReadingActivity;
import com.synevik.generalknowledge.database.BookmarkData;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {
    private ArrayList<BookmarkData> bookmarkList ;
    String[] colorArray;
    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_serial, tv_page;

        public ViewHolder(View view) {
            super(view);
            tv_serial = view.findViewById(R.id.txt_id);
            tv_page = view.findViewById(R.id.txt_page);
        }

    }

    /**
     * The context is kept for building the click intent and starting ReadingActivity.
     */
    public FavouriteAdapter(Context context, ArrayList<BookmarkData> bookmarkList) {
        this.bookmarkList = bookmarkList;
        this.context= context;
    }
    @Override
    public FavouriteAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_fav, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The serial is the adapter position plus one, so the first row shows "1" and the fifth
        // shows "5".
        viewHolder.tv_serial.setText((position+1) + "");
        viewHolder.tv_serial.setTypeface(Global.typeface);
        // Pages are stored in reverse order, so convert to the displayed page number
        viewHolder.tv_page.setText("Page "+(ReadingActivity.sizeList-bookmarkList.get(position).getPage()));
        viewHolder.tv_page.setTypeface(Global.typeface);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReadingActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the raw stored page rather than the displayed number; with sizeList 100
                // and a stored page of 97, the row reads "Page 3" but the extra is 97.
                intent.putExtra("page",bookmarkList.get(position).getPage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookmarkList.size();
    }
}
