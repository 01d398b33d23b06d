/*
 * Builds each grid row for the app list and decides, per row, whether a tap opens the app or its
 * store page. getView reuses rows through a RecordHolder kept in the view tag. It fills icon, name
 * and description from the same position and sets the label from appInstalledOrNot. The card's
 * click listener checks installation again at tap time, so an app installed after its row was
 * bound still opens directly.
 */
package com.velnovel.pencilsketchart.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovel.pencilsketchart.R;

/**
 * GridView adapter for Last_Activity; rows come from icons, and text and package names come
 * from the static arrays in Last_Activity.
 */
public class Last_Adapter extends BaseAdapter {
    private final int[] icons;
    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    private Context context;

    public Last_Adapter(Context context, int[] icons) {
        this.context = context;
        this.icons = icons;
    }

    /**
     * Caches a row's child views so findViewById runs only once per inflated row.
     */
    static class RecordHolder {
        TextView txt_name;
        ImageView imageItem;
        TextView txt_install;
        CardView card_view;
        TextView txt_desc;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final RecordHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder attached as the tag; otherwise the holder is read back from the tag.
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(R.layout.adapter_item, parent, false);
            holder = new RecordHolder();
            holder.imageItem = (ImageView) view.findViewById(R.id.img_grid);
            holder.txt_name = (TextView) view.findViewById(R.id.txt_name);
            holder.txt_install = (TextView) view.findViewById(R.id.txt_install);
            holder.card_view = (CardView) view.findViewById(R.id.card_view);
            holder.txt_desc = (TextView) view.findViewById(R.id.txt_desc);
            view.setTag(holder);
        } else {
            holder = (RecordHolder) view.getTag();
        }
        holder.imageItem.setImageResource(icons[position]);
        holder.txt_name.setText(Last_Activity.name[position]);
        holder.txt_desc.setText(Last_Activity.desc[position]);

        // The label is recomputed on every bind, so it shows the install state at the moment the
        // row is drawn.
        if (appInstalledOrNot(Last_Activity.pkg[position])) {
            holder.txt_install.setText("Installed");
        } else {
            holder.txt_install.setText("Install");
        }


        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = Last_Activity.pkg[position];
                try {
                    if (appInstalledOrNot(packageName)) {
                        // An installed package opens through its launch intent; if starting it
                        // fails, the exception is caught and printed.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        context.startActivity(intent);
                    } else {
                        // Otherwise the Play Store details page opens, built by appending the
                        // package name to the store URL.
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_TASK lets the view intent start in a task of its own, outside the
                        // current activity stack.
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(rateIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    @Override
    public int getCount() {
        // The row count follows icons, so name, desc and pkg need at least as many entries.
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; a package that is found maps to true.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
