/*
 * Adapts a list of menu items to a RecyclerView. Each row is inflated from list_leaderboard, its
 * text comes from the title, and its image from a drawable looked up by name at run time. Clicks
 * are routed by position, not by item, to a method of the hosting activity, so the list order must
 * match the switch in open.
 */
package com.talrino.masudesaco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudesaco.R;
import com.talrino.masudesaco.activity.BaseActivity;
import com.talrino.masudesaco.activity.SmsActivity;
import com.talrino.masudesaco.model.LeaderBoard;

import java.util.ArrayList;

/**
 * Main-menu grid: each item shows its title and the drawable named by it, and a click opens the
 * job at that position of MainMenuActivity's list.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder> {

    private ArrayList<LeaderBoard> items;
    /**
     * Must be a BaseActivity, since open casts it; any other Context throws ClassCastException on
     * the first click.
     */
    private Context context;

    public LeaderBoardAdapter(ArrayList<LeaderBoard> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        LeaderBoard item = items.get(position);
        holder.text.setText(item.getTitle());
        // getIdentifier returns 0 for an unknown name, and setImageResource(0) leaves the
        // ImageView without a drawable.
        holder.image.setImageResource(context.getResources().getIdentifier(item.getImage(), "drawable", context.getPackageName()));
        // A new listener is set on every bind, so a recycled row opens the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(position);
            }
        });
    }

    private void open(int position) {
        BaseActivity activity = (BaseActivity) context;
        // Position 7 opens the SMS list directly instead of a dialog method; positions above 7 do
        // nothing.
        switch (position) {
            case 0:
                activity.ShowKHorujiDialog();
                break;
            case 1:
                activity.dozdgir();
                break;
            case 2:
                activity.userCheck();
                break;
            case 3:
                activity.vorudi();
                break;
            case 4:
                activity.checkTemp();
                break;
            case 5:
                activity.estelam();
                break;
            case 6:
                activity.cooler();
                break;
            case 7:
                activity.startActivity(new Intent(activity, SmsActivity.class));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }
    }
}
