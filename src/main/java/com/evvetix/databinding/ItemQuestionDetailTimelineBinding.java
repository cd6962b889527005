/*
 * Binds the item_question_detail_timeline layout, a LinearLayout root with six child views, into
 * one object of direct references, so callers skip repeated findViewById calls. Both inflate
 * overloads and a caller holding an already inflated view end in bind. bind checks each child by
 * id and only then calls the private constructor, so an instance never holds a missing view.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * {@link ViewBinding} implementation for the {@code item_question_detail_timeline} layout.
 */
@SuppressWarnings("checkstyle:Indentation")
public final class ItemQuestionDetailTimelineBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final View timelineDot;

	@NonNull
	public final View timelineLine;

	@NonNull
	public final TextView timelineNote;

	@NonNull
	public final RecyclerView timelinePictures;

	@NonNull
	public final TextView timelineTime;

	@NonNull
	public final TextView timelineTitle;

	/**
	 * Private, so instances come only from bind.
	 */
	private ItemQuestionDetailTimelineBinding(@NonNull LinearLayout rootView, @NonNull View timelineDot,
			@NonNull View timelineLine, @NonNull TextView timelineNote, @NonNull RecyclerView timelinePictures,
			@NonNull TextView timelineTime, @NonNull TextView timelineTitle) {
		this.rootView = rootView;
		this.timelineDot = timelineDot;
		this.timelineLine = timelineLine;
		this.timelineNote = timelineNote;
		this.timelinePictures = timelinePictures;
		this.timelineTime = timelineTime;
		this.timelineTitle = timelineTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemQuestionDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the root's own XML layout attributes have no container to resolve
		// against, so the caller must supply layout parameters when attaching it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemQuestionDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is never forwarded to the inflater. Here the parent only supplies layout
		// parameters, and the view is added below, so passing true with a null parent makes
		// addView throw.
		View root = inflater.inflate(R.layout.item_question_detail_timeline, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemQuestionDetailTimelineBinding bind(@NonNull View rootView) {
		// id always holds the last looked-up view, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.timeline_dot;
			// Lookups stop at the first missing view, so with timeline_note and timeline_title
			// both absent, only timeline_note is named.
			View timelineDot = ViewBindings.findChildViewById(rootView, id);
			if (timelineDot == null) {
				break missingId;
			}

			id = R.id.timeline_line;
			View timelineLine = ViewBindings.findChildViewById(rootView, id);
			if (timelineLine == null) {
				break missingId;
			}

			id = R.id.timeline_note;
			TextView timelineNote = ViewBindings.findChildViewById(rootView, id);
			if (timelineNote == null) {
				break missingId;
			}

			id = R.id.timeline_pictures;
			RecyclerView timelinePictures = ViewBindings.findChildViewById(rootView, id);
			if (timelinePictures == null) {
				break missingId;
			}

			id = R.id.timeline_time;
			TextView timelineTime = ViewBindings.findChildViewById(rootView, id);
			if (timelineTime == null) {
				break missingId;
			}

			id = R.id.timeline_title;
			TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
			if (timelineTitle == null) {
				break missingId;
			}

			// A root that is not a LinearLayout fails this cast with a ClassCastException, even
			// when every child was found.
			return new ItemQuestionDetailTimelineBinding((LinearLayout) rootView, timelineDot, timelineLine,
					timelineNote, timelinePictures, timelineTime, timelineTitle);
		}
		// This gives the full resource name, such as "com.evvetix:id/timeline_note", instead of
		// the bare int.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
