package com.brarovo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.brarovo.API.Plugin;
import com.brarovo.Models.VideoDetails.Result;
import com.brarovo.Models.VideoDetails.VideoDetailsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Details of the video named by the movieId extra: its title and description, fetched with the
 * stored session.
 */
public class DetailsActivity extends AppCompatActivity {

    TextView title;
    TextView description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        title = (TextView) findViewById(R.id.details_title);
        description = (TextView) findViewById(R.id.details_description);

        String sessionId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("session_id", "");
        Plugin.api.GetVideoDetails(getIntent().getStringExtra("movieId"), sessionId, new Callback<VideoDetailsResponse>() {
            @Override
            public void success(VideoDetailsResponse videoDetailsResponse, Response response) {
                Result r = videoDetailsResponse.getResponse().getResult();
                title.setText(r.getTitle());
                description.setText(r.getDescription());
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("Details Error", error.toString());
            }
        });
    }
}
