/*
 * Shows one damage annotation in a dialog and lets the user edit it, using a view model held by
 * the host activity. onCreate fetches that view model. onCreateDialog inflates the bound layout,
 * styles and wires the buttons according to whether the model is editable, and starts observing
 * the selected note. Each note the observer receives repaints the title, index, comment and photo
 * strip. Saving, removal, type changes and photo requests go back through the view model or start
 * DamageAdditionalPhotoActivity. The observer is dropped in onDestroyView.
 */
package com.talvivo.sdk.internal.damage_annotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvDamageDetailDialogBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.models.DamageAnnotationUtils;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class DamageDetailDialog extends DialogFragment {
   /**
    * Created on first lookup by _$_findCachedViewById and emptied in onDestroyView.
    */
   private HashMap cachedViews;
   /**
    * Holds a listener set before the dialog exists; onCreateDialog hands it to the built dialog.
    */
   private DialogInterface.OnDismissListener dismissListener;
   /**
    * Assigned in onCreateDialog and null before that, so the observer and every click handler
    * assume the dialog has already been created.
    */
   public WprvDamageDetailDialogBinding layout;
   // Refreshes the dialog content whenever the selected annotation changes
   private final Observer<IProcessInfos> selectedNoteObserver = new Observer<IProcessInfos>() {
      @Override
      public final void onChanged(final IProcessInfos it) {
         // A null note only blanks the title, index and comment; the photo views keep their last
         // state.
         if (it != null) {
            TextView textView = DamageDetailDialog.this.getLayout().tvAnnotationTitle;
            textView.setText(DamageAnnotationUtils.annotationTypeNameOf(DamageDetailDialog.this.getContext(), it));
            textView = DamageDetailDialog.this.getLayout().tvAnnotationIndex;
            // The model index starts at zero but the label starts at one, so index 0 is shown as
            // "1".
            textView.setText(String.valueOf(it.getIndex() + 1));
            DamageDetailDialog.this.getLayout().editAnnotationComment.setText(it.getDescription());
            // Reads the current photo synchronously; the cast assumes the shared model already
            // holds a photo whenever a note is selected.
            Object curPhoto = DamageDetailDialog.this.getViewModel().getCurPhoto().getValue();
            final IProcess photo = (IProcess) curPhoto;
            TextView addPhotoButton;
            // If the photo allows pictures and the note has some, the strip is shown and the add
            // button hidden. If it has none, the button shows only when the model is editable. If
            // pictures are not allowed, the button is hidden. In both no-strip cases the strip is
            // hidden further down.
            if (photo.isPictureAllowed()) {
               if (it.getPictureCount() > 0) {
                  // Removes the earlier thumbnails so each emission rebuilds the strip instead of
                  // appending to it.
                  DamageDetailDialog.this.getLayout().containerPhoto.removeAllViews();
                  LinearLayout containerPhoto = DamageDetailDialog.this.getLayout().containerPhoto;
                  // 0 is View.VISIBLE and 8 is View.GONE, here and in the later visibility calls.
                  containerPhoto.setVisibility(0);
                  addPhotoButton = DamageDetailDialog.this.getLayout().butAddPhoto;
                  addPhotoButton.setVisibility(8);
                  int i = 0;

                  for (int count = it.getPictureCount(); i < count; ++i) {
                     ImageView imageView = new ImageView(DamageDetailDialog.this.getContext());
                     // Each thumbnail is an 80 dp square with 8 dp of right spacing, converted to
                     // pixels by DimenUtil and truncated to int.
                     LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 80), (int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 80));
                     params.rightMargin = (int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 8);
                     imageView.setLayoutParams(params);
                     // The placeholder is the background, so it stays under whatever Glide loads
                     // into the image.
                     imageView.setBackgroundResource(R.drawable.wprv_ic_damage_no_photo_80);
                     // Crops to the square first and then rounds the corners with a 5 dp radius,
                     // so the rounding falls on the final cropped edges.
                     BaseRequestOptions baseOptions = new RequestOptions()
                           .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners((int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 5))});
                     RequestOptions options = (RequestOptions) baseOptions;
                     ((RequestBuilder) ((RequestBuilder) Glide.with(DamageDetailDialog.this).load(it.getPicturePathAt(i))
                           .apply(options).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(imageView);
                     // Copies the loop counter into a final local so each listener captures its
                     // own slot; tapping the third thumbnail opens picture index 2.
                     final int photoIndex = i;
                     imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                           DamageDetailDialog.this.openAdditionalPhoto(photoIndex);
                        }
                     });
                     DamageDetailDialog.this.getLayout().containerPhoto.addView(imageView);
                  }

                  // Adds a trailing add tile only while below the photo's maximum and editable.
                  // With 2 of 3 pictures the tile appears; with 3 of 3 it does not.
                  if (it.getPictureCount() < photo.maxPictureCount() && DamageDetailDialog.this.getViewModel().isEditable()) {
                     ImageView addView = new ImageView(DamageDetailDialog.this.getContext());
                     addView.setLayoutParams(new LinearLayout.LayoutParams((int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 80), (int) DimenUtil.dpToPix(DamageDetailDialog.this.getResources(), 80)));
                     addView.setImageResource(R.drawable.wprv_ic_damage_no_photo_80);
                     addView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                           // Reads the count when clicked, so a new picture goes to the next free
                           // slot, e.g. index 2 after pictures 0 and 1.
                           DamageDetailDialog.this.openAdditionalPhoto(it.getPictureCount());
                        }
                     });
                     DamageDetailDialog.this.getLayout().containerPhoto.addView(addView);
                  }

                  // Returns early so the strip-hiding step below does not undo the visibility just
                  // set.
                  return;
               }

               if (DamageDetailDialog.this.getViewModel().isEditable()) {
                  addPhotoButton = DamageDetailDialog.this.getLayout().butAddPhoto;
                  addPhotoButton.setVisibility(0);
               } else {
                  addPhotoButton = DamageDetailDialog.this.getLayout().butAddPhoto;
                  addPhotoButton.setVisibility(8);
               }
            } else {
               addPhotoButton = DamageDetailDialog.this.getLayout().butAddPhoto;
               addPhotoButton.setVisibility(8);
            }

            // Reached when the note has no pictures or the photo allows none, so the strip is
            // hidden in both cases.
            LinearLayout containerPhoto = DamageDetailDialog.this.getLayout().containerPhoto;
            containerPhoto.setVisibility(8);
         } else {
            TextView textView = DamageDetailDialog.this.getLayout().tvAnnotationTitle;
            textView.setText("");
            textView = DamageDetailDialog.this.getLayout().tvAnnotationIndex;
            textView.setText("");
            DamageDetailDialog.this.getLayout().editAnnotationComment.setText("");
         }

      }
   };
   public PhotoDamageAnnotationViewModel viewModel;

   /**
    * Builds the intent from the current photo's position, the selected note's index and the
    * picture slot, then starts the activity; both live values must be present at click time.
    */
   private final void openAdditionalPhoto(int pictureIndex) {
      Context context = this.getContext();
      Object curPhoto = this.viewModel.getCurPhoto().getValue();
      int photoNumber = ((IProcess) curPhoto).getPosition();
      Object selectedNote = this.viewModel.getSelectedNote().getValue();
      this.startActivity(DamageAdditionalPhotoActivity.Factory.getIntent(context, photoNumber, ((IProcessInfos) selectedNote).getIndex(), pictureIndex));
   }

   public void _$_clearFindViewByIdCache() {
      HashMap views = this.cachedViews;
      if (views != null) {
         views.clear();
      }

   }

   /**
    * Returns null while the fragment has no view. A found view is stored in cachedViews so later
    * calls for the same id skip findViewById.
    */
   public View _$_findCachedViewById(int id) {
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View view = (View) this.cachedViews.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.cachedViews.put(id, view);
      }

      return view;
   }

   public final WprvDamageDetailDialogBinding getLayout() {
      return this.layout;
   }

   public final PhotoDamageAnnotationViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // Cancelling, such as by back press or an outside touch, also deselects the annotation in
      // the shared model.
      super.onCancel(dialog);
      this.viewModel.unselectAnnotation();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // Forwards the dismiss to the listener kept by this fragment, if one was set.
      if (this.dismissListener != null) {
         this.dismissListener.onDismiss(dialog);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FragmentActivity activity = this.getActivity();
      // Scoped to the activity, so this dialog and the activity share one model instance and one
      // selection.
      ViewModel model = ViewModelProviders.of(activity).get(PhotoDamageAnnotationViewModel.class);
      this.viewModel = (PhotoDamageAnnotationViewModel) model;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.WprvAlertDialog);
      Activity activity = this.getActivity();
      LayoutInflater inflater = activity.getLayoutInflater();
      // Inflated without a parent because the AlertDialog provides the container through setView.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_damage_detail_dialog, null, false);
      this.layout = (WprvDamageDetailDialogBinding) binding;
      Button validateButton;
      Context context;
      int validateTextRes;
      // Read-only mode gives a white button with dark text labelled close. Editable mode gives a
      // primary-colored button with white text labelled validate. MULTIPLY tints the button's
      // existing background drawable.
      if (!this.viewModel.isEditable()) {
         validateButton = this.layout.butAnnotationValidate;
         validateButton.getBackground().setColorFilter(this.getResources().getColor(R.color.wprv_white), PorterDuff.Mode.MULTIPLY);
         this.layout.butAnnotationValidate.setTextColor(this.getResources().getColor(R.color.wprv_dark));
         validateButton = this.layout.butAnnotationValidate;
         context = this.getContext();
         validateTextRes = R.string.wprv_global_close;
      } else {
         validateButton = this.layout.butAnnotationValidate;
         validateButton.getBackground().setColorFilter(this.getResources().getColor(R.color.wprv_primary), PorterDuff.Mode.MULTIPLY);
         this.layout.butAnnotationValidate.setTextColor(this.getResources().getColor(R.color.wprv_white));
         validateButton = this.layout.butAnnotationValidate;
         context = this.getContext();
         validateTextRes = R.string.wprv_global_validate;
      }

      // Applies the label chosen by whichever branch ran.
      validateButton.setText(context.getString(validateTextRes));
      ImageButton trashButton = this.layout.butTrash;
      trashButton.getBackground().setColorFilter(this.getResources().getColor(R.color.wprv_annotation), PorterDuff.Mode.MULTIPLY);
      builder.setView(this.layout.getRoot());
      this.layout.butAddPhoto.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // This button is shown only when the note has no pictures, so it always opens slot 0.
            DamageDetailDialog.this.openAdditionalPhoto(0);
         }
      });
      EditText commentEdit = this.layout.editAnnotationComment;
      // Disabled in read-only mode so the comment cannot be changed.
      commentEdit.setEnabled(this.viewModel.isEditable());
      this.layout.butAnnotationValidate.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Only an editable dialog closes the keyboard and saves the comment text. Both modes
            // then deselect the annotation in the model.
            if (DamageDetailDialog.this.getViewModel().isEditable()) {
               FragmentActivity hostActivity = DamageDetailDialog.this.getActivity();
               KeyboardUtil.closeKeyboard(hostActivity, DamageDetailDialog.this.getLayout().editAnnotationComment);
               PhotoDamageAnnotationViewModel model = DamageDetailDialog.this.getViewModel();
               EditText commentField = DamageDetailDialog.this.getLayout().editAnnotationComment;
               model.editDamageDescription(commentField.getText().toString());
            }

            DamageDetailDialog.this.getViewModel().unselectAnnotation();
         }
      });
      if (this.viewModel.isEditable()) {
         trashButton = this.layout.butTrash;
         trashButton.setVisibility(0);
         this.layout.butTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               Context dialogContext = DamageDetailDialog.this.getContext();
               // Asks for confirmation first. Only the positive button removes the annotation; the
               // negative button has no handler and just closes the prompt.
               androidx.appcompat.app.AlertDialog.Builder confirmBuilder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext, R.style.WprvAlertDialog);
               confirmBuilder.setMessage(R.string.wprv_camera_annotation_alert_remove_title);
               confirmBuilder.setPositiveButton(R.string.wprv_camera_annotation_alert_remove_remove, new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                     DamageDetailDialog.this.getViewModel().removeAnnotation();
                  }
               });
               confirmBuilder.setNegativeButton(R.string.wprv_global_cancel, null);
               confirmBuilder.show();
            }
         });
      } else {
         trashButton = this.layout.butTrash;
         trashButton.setVisibility(8);
      }

      if (this.viewModel.isEditable()) {
         // In editable mode, tapping the title opens the type picker, preset to the note's current
         // choice.
         this.layout.tvAnnotationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               Context dialogContext = DamageDetailDialog.this.getContext();
               Object selectedNote = DamageDetailDialog.this.getViewModel().getSelectedNote().getValue();
               int curChoice = ((IProcessInfos) selectedNote).getChoice();

               // Applies the damage type picked in the selection dialog
               final class TypeChoiceCallback extends Lambda implements Function1 {
                  TypeChoiceCallback() {
                     super(1);
                  }

                  @Override
                  public Object invoke(Object choice) {
                     this.applyChoice(((Number) choice).intValue());
                     return Unit.INSTANCE;
                  }

                  /**
                   * Shows the new type name in the title at once, then stores the choice in the
                   * model.
                   */
                  public final void applyChoice(int newChoice) {
                     TextView titleView = DamageDetailDialog.this.getLayout().tvAnnotationTitle;
                     titleView.setText(DamageAnnotationUtils.annotationTypeName(DamageDetailDialog.this.getContext(), newChoice));
                     DamageDetailDialog.this.getViewModel().editChoice(newChoice);
                  }
               }

               TypeChoiceCallback choiceCallback = new TypeChoiceCallback();
               EmptyCallback cancelCallback = EmptyCallback.INSTANCE;
               new DamageTypeSelectionDialog(dialogContext, curChoice, choiceCallback, cancelCallback)
                     .show(DamageDetailDialog.this.getParentFragmentManager(), "edit_type_dialog");
            }
         });
      } else {
         // Clears the title's compound drawables in read-only mode, where the title has no click
         // handler.
         this.layout.tvAnnotationTitle.setCompoundDrawables(null, null, null, null);
      }

      LiveData<IProcessInfos> selectedNote = this.viewModel.getSelectedNote();
      FragmentActivity ownerActivity = this.getActivity();
      // Observes with the activity as lifecycle owner, so the current note is delivered right away
      // if one is selected. Because the activity outlives this fragment's view, the observer must
      // be removed by hand in onDestroyView.
      selectedNote.observe(ownerActivity, this.selectedNoteObserver);
      AlertDialog dialog = builder.create();
      // Passes on a listener stored before the dialog existed; this is null if none was set.
      dialog.setOnDismissListener(this.dismissListener);
      return dialog;
   }

   @Override
   public void onDestroyView() {
      // Removed before the view is destroyed; the activity-bound observer would otherwise keep
      // writing to a binding that no longer has a live view.
      this.viewModel.getSelectedNote().removeObserver(this.selectedNoteObserver);
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   public final void setLayout(WprvDamageDetailDialogBinding layout) {
      this.layout = layout;
   }

   public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
      // Once the dialog exists, the listener goes straight onto it and the field is left
      // unchanged; before that, it is stored for onCreateDialog to apply.
      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         dialog.setOnDismissListener(listener);
      } else {
         this.dismissListener = listener;
      }
   }

   /**
    * onCreate replaces whatever is set here with the activity-scoped model.
    */
   public final void setViewModel(PhotoDamageAnnotationViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
