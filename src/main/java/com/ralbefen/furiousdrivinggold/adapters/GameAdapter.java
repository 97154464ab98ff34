/*
 * Binds a list of Content items to image tiles in a RecyclerView. Each tile loads the item's
 * thumbnail URL through Glide as a bitmap. Tapping a tile while online opens PlayVideoActivity
 * with the item's content string under the extra "link"; offline it shows a toast instead.
 */
package com.ralbefen.furiousdrivinggold.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.ralbefen.furiousdrivinggold.R;
import com.ralbefen.furiousdrivinggold.activities.PlayVideoActivity;
import com.ralbefen.furiousdrivinggold.models.Content;
import com.generalflow.bridge.Utils;

import java.util.ArrayList;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyView> {

	private ArrayList<Content> contentArrayList;
	Context context;
	/**
	 * The list is stored by reference; getItemCount reads its current size.
	 */
	public GameAdapter(Context mContext, ArrayList<Content> contentArrayList) {
		this.contentArrayList = contentArrayList;
		this.context = mContext;

	}

	public class MyView extends RecyclerView.ViewHolder {

		public ImageView mImageViewGame;

		public MyView(View view) {
			super(view);
			mImageViewGame = itemView.findViewById(R.id.image_game);
		}
	}

	@NonNull
	@Override
	public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_item, parent, false);
		return new MyView(itemView);
	}

	@Override
	public void onBindViewHolder(final MyView holder, int listPosition) {
		// The position comes from the holder rather than from listPosition, and it is captured in
		// a final variable so the click listener can use it.
		final int finalPosition = holder.getAdapterPosition();
		// Any exception while building the Glide request for this item is swallowed, so that tile
		// gets no new image.
		try {

			String URL = contentArrayList.get(finalPosition).getThumbnail();
			Glide.with(context)
					.asBitmap()
					.load(new GlideUrl(URL))
					.into(holder.mImageViewGame);


		} catch (Exception e) {

		}
		// A new listener is set on every bind, so a recycled view opens the item it is currently
		// bound to.
		holder.mImageViewGame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Utils.isConnectedToInternet(context)) {
					Intent in = new Intent(context , PlayVideoActivity.class);
					in.putExtra("link",contentArrayList.get(finalPosition).getContent());
					context.startActivity(in);

				} else {
					Toast.makeText(context, "Please check internet", Toast.LENGTH_LONG).show();
				}
			}
		});



	}

	@Override
	public int getItemCount() {
		return contentArrayList.size();
	}
}
