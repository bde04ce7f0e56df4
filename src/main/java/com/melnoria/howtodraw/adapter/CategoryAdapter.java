/*
 * Supplies grid cells, each showing one image resource id from the given Integer array, which
 * Picasso loads into the ImgGrid view of a newly inflated grid_item layout. The array's length
 * sets the cell count.
 */
package com.melnoria.howtodraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnoria.howtodraw.R;
import com.squareup.picasso.Picasso;

public class CategoryAdapter extends BaseAdapter {
    Context context;
    Integer[] CategoryArray;
    LayoutInflater inflter;

    public CategoryAdapter(Context contex, Integer[] CategoryArray) {
        this.context = contex;
        this.CategoryArray = CategoryArray;
        inflter = (LayoutInflater.from(contex));

    }

    @Override
    public int getCount() {
        return CategoryArray.length;
    }

    @Override
    public Object getItem(int i) {
        return CategoryArray[i];
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call, and the recycled view argument is not reused.
        View gridItem = inflter.inflate(R.layout.grid_item, null);
        ImageView imgGrid = gridItem.findViewById(R.id.ImgGrid);
        Picasso.with(context).load(CategoryArray[i]).into(imgGrid);
        return gridItem;
    }
}
