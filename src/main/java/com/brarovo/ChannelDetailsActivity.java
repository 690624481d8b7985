package com.brarovo;

/**
 * Details of a live channel; opened with movieId and channelUrl.
 */
public class ChannelDetailsActivity extends DetailsActivity {
}
