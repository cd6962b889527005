/*
 * Binds the item_question_process_record layout, whose root is a FrameLayout, to five child views:
 * a LinearLayout, a plain View and three TextViews. Inflation and externally inflated views both
 * pass through bind, which must find every child before it calls the private constructor. The
 * resulting object exposes only final references and getRoot.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * {@link ViewBinding} implementation for the {@code item_question_process_record} layout.
 */
@SuppressWarnings("checkstyle:Indentation")
public final class ItemQuestionProcessRecordBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final LinearLayout processCard;

	@NonNull
	public final View processDot;

	@NonNull
	public final TextView processMember;

	@NonNull
	public final TextView processStatus;

	@NonNull
	public final TextView processTime;

	private ItemQuestionProcessRecordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout processCard,
			@NonNull View processDot, @NonNull TextView processMember, @NonNull TextView processStatus,
			@NonNull TextView processTime) {
		this.rootView = rootView;
		this.processCard = processCard;
		this.processDot = processDot;
		this.processMember = processMember;
		this.processStatus = processStatus;
		this.processTime = processTime;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemQuestionProcessRecordBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a container, so the XML root's layout attributes are dropped and the
		// caller supplies layout parameters when it adds the view.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemQuestionProcessRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// If the inflater attached the view itself, it would return the parent instead of the row,
		// and bind would search the wrong root. Attaching is therefore done by hand below, while
		// the parent still shapes the layout parameters.
		View root = inflater.inflate(R.layout.item_question_process_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemQuestionProcessRecordBinding bind(@NonNull View rootView) {
		// id always holds the last looked-up view, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.process_card;
			// process_card is checked first, and the order of these checks decides which id the
			// exception names when several views are missing.
			LinearLayout processCard = ViewBindings.findChildViewById(rootView, id);
			if (processCard == null) {
				break missingId;
			}

			id = R.id.process_dot;
			View processDot = ViewBindings.findChildViewById(rootView, id);
			if (processDot == null) {
				break missingId;
			}

			id = R.id.process_member;
			TextView processMember = ViewBindings.findChildViewById(rootView, id);
			if (processMember == null) {
				break missingId;
			}

			id = R.id.process_status;
			TextView processStatus = ViewBindings.findChildViewById(rootView, id);
			if (processStatus == null) {
				break missingId;
			}

			id = R.id.process_time;
			TextView processTime = ViewBindings.findChildViewById(rootView, id);
			if (processTime == null) {
				break missingId;
			}

			// Reached only when all five lookups succeed; the root must be a FrameLayout or this
			// cast throws.
			return new ItemQuestionProcessRecordBinding((FrameLayout) rootView, processCard, processDot,
					processMember, processStatus, processTime);
		}
		// For example, "com.evvetix:id/process_dot".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
