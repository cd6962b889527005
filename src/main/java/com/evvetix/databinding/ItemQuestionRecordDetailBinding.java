/*
 * Binds the item_question_record_detail layout, a LinearLayout root, to seven child views: two
 * ImageViews, four TextViews and one LinearLayout. Callers get an instance by inflating the layout
 * or by passing an inflated view to bind. Each route checks all seven ids in order and throws if
 * any is absent, so every public field is non-null afterwards and never changes.
 */
package com.evvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetix.R;

/**
 * {@link ViewBinding} implementation for the {@code item_question_record_detail} layout.
 */
@SuppressWarnings("checkstyle:Indentation")
public final class ItemQuestionRecordDetailBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView itemArrow;

	@NonNull
	public final TextView itemAuditRecord;

	@NonNull
	public final ImageView itemImage;

	@NonNull
	public final TextView itemName;

	@NonNull
	public final TextView itemRecord;

	@NonNull
	public final LinearLayout itemStateRow;

	@NonNull
	public final TextView itemStatus;

	/**
	 * Takes exactly the views bind has found, in field order; it is private so that no instance
	 * can bypass those checks.
	 */
	private ItemQuestionRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemArrow,
			@NonNull TextView itemAuditRecord, @NonNull ImageView itemImage, @NonNull TextView itemName,
			@NonNull TextView itemRecord, @NonNull LinearLayout itemStateRow, @NonNull TextView itemStatus) {
		this.rootView = rootView;
		this.itemArrow = itemArrow;
		this.itemAuditRecord = itemAuditRecord;
		this.itemImage = itemImage;
		this.itemName = itemName;
		this.itemRecord = itemRecord;
		this.itemStateRow = itemStateRow;
		this.itemStatus = itemStatus;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemQuestionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with no parent and no attaching, so the root's XML layout attributes
		// are dropped and the caller sets its layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemQuestionRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot true would return the parent rather than the row, and bind
		// would then look for these ids under the wrong view. The parent, when given, still shapes
		// the layout parameters, and a true attachToParent needs it non-null for addView.
		View root = inflater.inflate(R.layout.item_question_record_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemQuestionRecordDetailBinding bind(@NonNull View rootView) {
		// id always holds the last looked-up view, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.item_arrow;
			// The first null lookup ends the block, so item_arrow is reported ahead of any later
			// missing view.
			ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
			if (itemArrow == null) {
				break missingId;
			}

			id = R.id.item_audit_record;
			TextView itemAuditRecord = ViewBindings.findChildViewById(rootView, id);
			if (itemAuditRecord == null) {
				break missingId;
			}

			id = R.id.item_image;
			ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
			if (itemImage == null) {
				break missingId;
			}

			id = R.id.item_name;
			TextView itemName = ViewBindings.findChildViewById(rootView, id);
			if (itemName == null) {
				break missingId;
			}

			id = R.id.item_record;
			TextView itemRecord = ViewBindings.findChildViewById(rootView, id);
			if (itemRecord == null) {
				break missingId;
			}

			id = R.id.item_state_row;
			LinearLayout itemStateRow = ViewBindings.findChildViewById(rootView, id);
			if (itemStateRow == null) {
				break missingId;
			}

			id = R.id.item_status;
			TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
			if (itemStatus == null) {
				break missingId;
			}

			// Reached only if all seven lookups found a view; a root that is not a LinearLayout
			// throws ClassCastException here.
			return new ItemQuestionRecordDetailBinding((LinearLayout) rootView, itemArrow, itemAuditRecord,
					itemImage, itemName, itemRecord, itemStateRow, itemStatus);
		}
		// This turns the int into a readable name, such as "com.evvetix:id/item_status".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
