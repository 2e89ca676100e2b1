/*
 * Binds the frag_mobile_service_details layout to typed fields, splitting its views into required
 * ones, which bind checks, and optional ones, which may be null. Both inflate overloads create the
 * view tree and pass its ConstraintLayout root to bind. bind looks up every view by ID in
 * alphabetical order and stops at the first required view that is absent, throwing with that
 * view's resource name. Otherwise it hands all lookups to the private constructor. Callers reach
 * the views through the public final fields and must null-check the @Nullable ones before use.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragMobileServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final MaterialDivider agentDivider;

  @NonNull
  public final ConstraintLayout agentGroup;

  @NonNull
  public final RecyclerView attachmentRecycler;

  @NonNull
  public final MaterialButton btnAddAttachment;

  /**
   * btnCall, callGroup and tvPhone are each optional and looked up on their own, so one can be
   * present while another is null; each needs its own check.
   */
  @Nullable
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnCloseTicket;

  /**
   * The same holds for btnMail, mailGroup and tvMail: bind enforces no pairing between them.
   */
  @Nullable
  public final MaterialButton btnMail;

  @NonNull
  public final AppCompatImageView btnSendMessage;

  @Nullable
  public final LinearLayout callGroup;

  @NonNull
  public final TextInputEditText edInput;

  @NonNull
  public final AppCompatImageView ivAgent;

  @Nullable
  public final AppCompatImageView ivMachineImage;

  @Nullable
  public final MaterialTextView lblSubject;

  @Nullable
  public final LinearLayout mailGroup;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by ID as a descendant, so it is a separate view from getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout sendMessageGroup;

  @Nullable
  public final NestedScrollView sideScrollView;

  @NonNull
  public final TextInputLayout tilInput;

  @Nullable
  public final MaterialDivider topDivider;

  /**
   * Declared as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View topSection;

  @NonNull
  public final MaterialTextView tvAgentName;

  @NonNull
  public final MaterialTextView tvAgentPosition;

  @Nullable
  public final MaterialTextView tvMail;

  @Nullable
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvSerialNo;

  @NonNull
  public final MaterialTextView tvSubject;

  @Nullable
  public final MaterialTextView tvTicketId;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters follow field order exactly. Many share a type, so a swapped argument in bind would
   * still compile and assign the wrong view.
   */
  private FragMobileServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialDivider agentDivider, @NonNull ConstraintLayout agentGroup,
      @NonNull RecyclerView attachmentRecycler, @NonNull MaterialButton btnAddAttachment,
      @Nullable MaterialButton btnCall, @NonNull MaterialButton btnCloseTicket,
      @Nullable MaterialButton btnMail, @NonNull AppCompatImageView btnSendMessage,
      @Nullable LinearLayout callGroup, @NonNull TextInputEditText edInput,
      @NonNull AppCompatImageView ivAgent, @Nullable AppCompatImageView ivMachineImage,
      @Nullable MaterialTextView lblSubject, @Nullable LinearLayout mailGroup,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout sendMessageGroup, @Nullable NestedScrollView sideScrollView,
      @NonNull TextInputLayout tilInput, @Nullable MaterialDivider topDivider,
      @NonNull View topSection, @NonNull MaterialTextView tvAgentName,
      @NonNull MaterialTextView tvAgentPosition, @Nullable MaterialTextView tvMail,
      @Nullable MaterialTextView tvPhone, @NonNull MaterialTextView tvSerialNo,
      @NonNull MaterialTextView tvSubject, @Nullable MaterialTextView tvTicketId,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.agentDivider = agentDivider;
    this.agentGroup = agentGroup;
    this.attachmentRecycler = attachmentRecycler;
    this.btnAddAttachment = btnAddAttachment;
    this.btnCall = btnCall;
    this.btnCloseTicket = btnCloseTicket;
    this.btnMail = btnMail;
    this.btnSendMessage = btnSendMessage;
    this.callGroup = callGroup;
    this.edInput = edInput;
    this.ivAgent = ivAgent;
    this.ivMachineImage = ivMachineImage;
    this.lblSubject = lblSubject;
    this.mailGroup = mailGroup;
    this.recycler = recycler;
    this.refresh = refresh;
    this.sendMessageGroup = sendMessageGroup;
    this.sideScrollView = sideScrollView;
    this.tilInput = tilInput;
    this.topDivider = topDivider;
    this.topSection = topSection;
    this.tvAgentName = tvAgentName;
    this.tvAgentPosition = tvAgentPosition;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
    this.tvSerialNo = tvSerialNo;
    this.tvSubject = tvSubject;
    this.tvTicketId = tvTicketId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragMobileServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMobileServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the value is the layout root rather than parent, which bind requires.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.frag_mobile_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMobileServiceDetailsBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing required one can be named in the exception.
    // Views that exist only in some layout variants are not checked for null.
    int id;
    missingId: {
      id = R.id.agentDivider;
      // A missing agentDivider just leaves null in the field. Because agentGroup reassigns id
      // before any break, the message can never name an optional view.
      MaterialDivider agentDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.agentGroup;
      ConstraintLayout agentGroup = ViewBindings.findChildViewById(rootView, id);
      if (agentGroup == null) {
        break missingId;
      }

      id = R.id.attachmentRecycler;
      RecyclerView attachmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRecycler == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnCall;
      // Optional lookups sit between required ones. For example, if btnCall is absent the search
      // continues to btnCloseTicket, and only a missing btnCloseTicket jumps to the throw.
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnCloseTicket;
      MaterialButton btnCloseTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTicket == null) {
        break missingId;
      }

      id = R.id.btnMail;
      MaterialButton btnMail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSendMessage;
      // btnSendMessage is required, while btnCall and btnMail are not.
      AppCompatImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.callGroup;
      LinearLayout callGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edInput;
      TextInputEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ivAgent;
      AppCompatImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivMachineImage;
      AppCompatImageView ivMachineImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lblSubject;
      MaterialTextView lblSubject = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mailGroup;
      LinearLayout mailGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recycler;
      // recycler and attachmentRecycler are two distinct RecyclerViews resolved by different IDs.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sendMessageGroup;
      LinearLayout sendMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageGroup == null) {
        break missingId;
      }

      // sideScrollView is optional. When it is absent, tilInput next resets id, so a later failure
      // still reports a required view.
      id = R.id.sideScrollView;
      NestedScrollView sideScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tilInput;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.topDivider;
      MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topSection;
      // Looked up as a plain View, so any widget type carrying this ID satisfies the lookup.
      View topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MaterialTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentPosition;
      MaterialTextView tvAgentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPosition == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MaterialTextView tvMail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSerialNo;
      MaterialTextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTicketId;
      // tvTicketId is the last optional lookup. tvTitle follows and reassigns id, so every break
      // happens right after a required ID was stored.
      MaterialTextView tvTicketId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every required lookup succeeded here. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragMobileServiceDetailsBinding((ConstraintLayout) rootView, agentDivider,
          agentGroup, attachmentRecycler, btnAddAttachment, btnCall, btnCloseTicket, btnMail,
          btnSendMessage, callGroup, edInput, ivAgent, ivMachineImage, lblSubject, mailGroup,
          recycler, refresh, sendMessageGroup, sideScrollView, tilInput, topDivider, topSection,
          tvAgentName, tvAgentPosition, tvMail, tvPhone, tvSerialNo, tvSubject, tvTicketId,
          tvTitle);
    }
    // Only the first missing required view is reported. For example, with both tilInput and
    // tvTitle absent, the break at tilInput fires and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
