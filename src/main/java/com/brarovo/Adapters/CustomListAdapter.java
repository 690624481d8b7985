package com.brarovo.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarovo.Models.Movies.Videos;
import com.brarovo.R;

import java.util.ArrayList;

/**
 * Cards for a grid of videos. The list is the caller's own, so the grid follows it after each
 * notify; each card shows the video's title.
 */
public class CustomListAdapter extends BaseAdapter {
    Context context;
    int resource;
    ArrayList<Videos> videos;

    /**
     * type says what the grid lists ("channels" for live channels, empty for movies and series);
     * every kind gets the same title card.
     */
    public CustomListAdapter(Context context, int resource, ArrayList<Videos> videos, String type) {
        this.context = context;
        this.resource = resource;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        ((TextView) convertView.findViewById(R.id.title)).setText(videos.get(position).getTitle());
        return convertView;
    }
}
