/*
 * Binds a list of AppInfo to item_app rows. onCreateViewHolder inflates a row and keeps its logo
 * and name views in AppHolder, and onBindViewHolder fills them for the app at that position, with
 * Picasso fetching the logo in the background. The constructor keeps the caller's list itself, so
 * later changes to it appear only after the adapter is notified.
 */
package com.velvavia.guideelitepass.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velvavia.freediamonds.diamonds.R;

import java.util.ArrayList;

/**
 * The more-apps grid: each item shows an app's name and the logo loaded from its URL.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppHolder> {
    private final Context context;
    private final ArrayList<AppInfo> apps;

    public AppsAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps item_app's layout params and
        // leaves attaching the row to the RecyclerView.
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppInfo app = apps.get(position);
        holder.name.setText(app.getAppName());
        Picasso.with(context).load(app.getLogoUrl()).into(holder.logo);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class AppHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        AppHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.app_logo);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
