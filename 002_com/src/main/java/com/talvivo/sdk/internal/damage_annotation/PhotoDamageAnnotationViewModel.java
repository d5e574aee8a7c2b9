/*
 * Holds the damage annotation state for one photo of the current report and derives it as a chain
 * of LiveData. The report stream is mapped to the process at processIndex (curPhoto), and that
 * process to the list of shown damages (annotations). The list is then combined with
 * selectedNoteIndex to give the selected note, so UI code changes only the index and reads the
 * note. Whether drop-off or drop-in damages are shown depends on editable and on the report's
 * drop-in and drop-off flags, tested the same way in getProcessInfos, getDamageAt and
 * getDamageCount. The Factory passes processIndex and editable to the constructor by reflection.
 */
package com.talvivo.sdk.internal.damage_annotation;

import android.graphics.RectF;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.livedata.WPReportLiveData;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.WPProcess;
import com.talvivo.sdk.internal.models.WPProcessInfos;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class PhotoDamageAnnotationViewModel extends ViewModel {
    /**
     * Position of this photo's process in the report, read each time the report stream emits.
     */
    private final int processIndex;
    /**
     * Together with the report flags, it picks drop-off or drop-in damages and feeds isEditable.
     */
    private final boolean editable;
    private final LiveData<IProcess> curPhoto;
    /**
     * Position in annotations of the selected note; null means nothing is selected.
     */
    private MutableLiveData<Integer> selectedNoteIndex;
    private final LiveData<List<IProcessInfos>> annotations;
    private final LiveData<IProcessInfos> selectedNote;
    /**
     * Starts as false in the constructor; switchAnnotationMenu throws if the current value is
     * null, as it would be after a fresh MutableLiveData is set here.
     */
    private MutableLiveData<Boolean> annotationMenuVisibility;

    public final LiveData<IProcess> getCurPhoto() {
        return this.curPhoto;
    }

    /**
     * Cast of the current process; null while curPhoto holds no value.
     */
    public final WPProcess getWpProcess() {
        return (WPProcess) this.curPhoto.getValue();
    }

    /** The damage at the position among the shown ones (drop-off or drop-in, as getDamageAt). */
    public final WPProcessInfos getProcessInfos(WPProcess process, int index) {
        // Same test as getDamageAt: the drop-off list is used only for a non-editable view of a
        // drop-off report that is not drop-in.
        if(!this.editable && !ReportProvider.INSTANCE.getReport().isDropin() && ReportProvider.INSTANCE.getReport().getDropoff()) {
            return process.dropoffWPDamageGet(index);
        }
        return process.dropinWPDamageGet(index);
    }

    public final LiveData<List<IProcessInfos>> getAnnotations() {
        return this.annotations;
    }

    public final LiveData<IProcessInfos> getSelectedNote() {
        return this.selectedNote;
    }

    public final MutableLiveData<Boolean> getAnnotationMenuVisibility() {
        return this.annotationMenuVisibility;
    }

    public final void setAnnotationMenuVisibility(MutableLiveData<Boolean> visibility) {
        Intrinsics.checkParameterIsNotNull(visibility, "<set-?>");
        this.annotationMenuVisibility = visibility;
    }

    /**
     * False for any history report. Otherwise, editable false gives true, and editable true gives
     * true only when the report is drop-in; for example, a non-history drop-off report opened with
     * editable true gives false.
     */
    public final boolean isEditable() {
        boolean result;
        if(!ReportProvider.INSTANCE.getReport().isHistory()) {
            if(this.editable) {
                if(ReportProvider.INSTANCE.getReport().isDropin()) {
                    result = true;
                    return result;
                }
            } else {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    /**
     * Matches on each shown damage's own getIndex value rather than its position, opening the
     * first match and doing nothing if none match or the list is empty; throws if curPhoto has no
     * value.
     */
    public final void openAnnotationAt(int index) {
        int count = this.getDamageCount();

        for(int i = 0; i < count; ++i) {
            IProcessInfos damage = this.getDamageAt(i);
            if(damage.getIndex() == index) {
                this.openAnnotation(damage.getIndex());
                return;
            }
        }

    }

    /**
     * Changing the index re-runs the NoteLookup mapping, so selectedNote observers receive the
     * note at that position or null.
     */
    public final void openAnnotation(int index) {
        this.selectedNoteIndex.setValue(Integer.valueOf(index));
    }

    public final void unselectAnnotation() {
        this.selectedNoteIndex.setValue((Integer)null);
    }

    /**
     * Creates the damage, selects it by the returned index, then passes the selected note's
     * description and choice to addInfos together with the type and geometry. Throws if curPhoto
     * has no value or if selectedNote yields no note, since choice must be non-null.
     */
    public final void createAnnotation(int type, RectF oval) {
        Intrinsics.checkParameterIsNotNull(oval, "oval");
        IProcess process = (IProcess)this.curPhoto.getValue();
        if(process == null) {
            Intrinsics.throwNpe();
        }

        // The oval is passed as left, top, width, height; for example, RectF(10, 20, 110, 70)
        // gives 10, 20, 100, 50.
        int index = process.createDamage(type, oval.left, oval.top, oval.width(), oval.height());
        this.selectedNoteIndex.setValue(Integer.valueOf(index));
        IProcessInfos note = (IProcessInfos)this.selectedNote.getValue();
        String description = note != null?note.getDescription():null;
        note = (IProcessInfos)this.selectedNote.getValue();
        Integer choice = note != null?Integer.valueOf(note.getChoice()):null;
        IProcess currentProcess = (IProcess)this.curPhoto.getValue();
        if(currentProcess == null) {
            Intrinsics.throwNpe();
        }

        Integer choiceValue = choice;
        if(choice == null) {
            Intrinsics.throwNpe();
        }

        currentProcess.addInfos(index, description, choiceValue.intValue(), type, oval.left, oval.top, oval.width(), oval.height());
    }

    /**
     * Does nothing when no note is selected; otherwise it changes the selected note object in
     * place without setting a new LiveData value.
     */
    public final void editDamageDescription(String description) {
        if(this.selectedNote.getValue() != null) {
            IProcessInfos note = (IProcessInfos)this.selectedNote.getValue();
            if(note == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull((Object)note, "selectedNote.value!!");
            note.setDescription(description);
        }

    }

    /**
     * Same pattern as editDamageDescription, applied to the choice value.
     */
    public final void editChoice(int choice) {
        if(this.selectedNote.getValue() != null) {
            IProcessInfos note = (IProcessInfos)this.selectedNote.getValue();
            if(note == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull((Object)note, "selectedNote.value!!");
            note.setChoice(choice);
        }

    }

    /**
     * Uses the oval's index as a position in the current annotations list; a null list or a null
     * entry leaves everything unchanged, while an index outside the list throws from List.get.
     */
    public final void editDamageOval(DamageOval oval) {
        Intrinsics.checkParameterIsNotNull(oval, "oval");
        List current = (List)this.annotations.getValue();
        IProcessInfos infos = current != null?(IProcessInfos)current.get(oval.getIndex()):null;
        if(infos != null) {
            current = (List)this.annotations.getValue();
            if(current != null) {
                infos = (IProcessInfos)current.get(oval.getIndex());
                if(infos != null) {
                    infos.setRect(oval.getOval().left, oval.getOval().top, oval.getOval().width(), oval.getOval().height());
                }
            }
        }

    }

    /**
     * Requires a selected note and throws otherwise. The selection is cleared before removal, so
     * selectedNote does not keep pointing at a damage the process no longer holds.
     */
    public final void removeAnnotation() {
        IProcessInfos note = (IProcessInfos)this.selectedNote.getValue();
        if(note == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull((Object)note, "selectedNote.value!!");
        IProcessInfos selected = note;
        this.unselectAnnotation();
        IProcess process = (IProcess)this.curPhoto.getValue();
        if(process == null) {
            Intrinsics.throwNpe();
        }

        process.removeDamage(selected);
    }

    /**
     * Flips false to true and back, and observers see each new value.
     */
    public final void switchAnnotationMenu() {
        Boolean visibleValue = (Boolean)this.annotationMenuVisibility.getValue();
        if(visibleValue == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(visibleValue, "annotationMenuVisibility.value!!");
        boolean visible = visibleValue.booleanValue();
        this.annotationMenuVisibility.setValue(Boolean.valueOf(!visible));
    }

    // Reads drop-off damages only for a non-editable view of a drop-off report, drop-in damages otherwise
    private final IProcessInfos getDamageAt(int index) {
        IProcessInfos damage;
        if(!this.editable && !ReportProvider.INSTANCE.getReport().isDropin() && ReportProvider.INSTANCE.getReport().getDropoff()) {
            // Throws if curPhoto holds no value or if the process returns no damage for the
            // position.
            IProcess process = (IProcess)this.curPhoto.getValue();
            if(process == null) {
                Intrinsics.throwNpe();
            }

            damage = process.dropoffDamageGet(index);
            Intrinsics.checkExpressionValueIsNotNull((Object)damage, "curPhoto.value!!.dropoffDamageGet(index)");
        } else {
            IProcess process = (IProcess)this.curPhoto.getValue();
            if(process == null) {
                Intrinsics.throwNpe();
            }

            damage = process.dropinDamageGet(index);
            Intrinsics.checkExpressionValueIsNotNull((Object)damage, "curPhoto.value!!.dropinDamageGet(index)");
        }

        return damage;
    }

    /**
     * Uses the same condition as getDamageAt, so the count matches the positions that method
     * reads; throws if curPhoto has no value.
     */
    private final int getDamageCount() {
        int count;
        if(!this.editable && !ReportProvider.INSTANCE.getReport().isDropin() && ReportProvider.INSTANCE.getReport().getDropoff()) {
            IProcess process = (IProcess)this.curPhoto.getValue();
            if(process == null) {
                Intrinsics.throwNpe();
            }

            count = process.dropoffDamageCount();
        } else {
            IProcess process = (IProcess)this.curPhoto.getValue();
            if(process == null) {
                Intrinsics.throwNpe();
            }

            count = process.dropinDamageCount();
        }

        return count;
    }

    /**
     * Builds the derived LiveData chain; each link is computed only while something observes its
     * result, because Transformations map and switchMap are lazy.
     */
    public PhotoDamageAnnotationViewModel(int processIndex, boolean editable) {
        this.processIndex = processIndex;
        this.editable = editable;
        this.selectedNoteIndex = new MutableLiveData();
        this.annotationMenuVisibility = new MutableLiveData();
        this.annotationMenuVisibility.setValue(Boolean.valueOf(false));
        // The process is null whenever the report value is null, so curPhoto can hold null.
        LiveData liveData = Transformations.map((LiveData)(new WPReportLiveData(ReportProvider.INSTANCE.getReport())), (new Function<IReport, IProcess>() {
            public final IProcess apply(IReport report) {
                return report != null?report.getProcess(PhotoDamageAnnotationViewModel.this.processIndex):null;
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(liveData, "Transformations.map(WPRe\u2026s(processIndex)\n        }");
        this.curPhoto = liveData;
        // The list is rebuilt on every curPhoto emission; the mapping ignores its argument and
        // reads through getDamageCount and getDamageAt, which use curPhoto's current value.
        liveData = Transformations.map(this.curPhoto, (new Function<IProcess, ArrayList<IProcessInfos>>() {
            public final ArrayList<IProcessInfos> apply(IProcess process) {
                ArrayList list = new ArrayList();
                int damages = PhotoDamageAnnotationViewModel.this.getDamageCount();

                for(int i = 0; i < damages; ++i) {
                    list.add(PhotoDamageAnnotationViewModel.this.getDamageAt(i));
                }

                return list;
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(liveData, "Transformations.map<IPro\u2026        damages\n        }");
        this.annotations = liveData;
        // switchMap drops the mapping built for the previous list, so the selected index is
        // resolved against the latest annotations.
        liveData = Transformations.switchMap(this.annotations, (new Function<List<IProcessInfos>, LiveData<IProcessInfos>>() {
            public final LiveData<IProcessInfos> apply(List<IProcessInfos> annotations) {
                return Transformations.map(PhotoDamageAnnotationViewModel.this.selectedNoteIndex, new NoteLookup(annotations));
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(liveData, "Transformations.switchMa\u2026}\n            }\n        }");
        this.selectedNote = liveData;
    }

    /**
     * Creates the view model through its public (int, boolean) constructor; a modelClass without
     * such a constructor fails with a reflection exception.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        private final int processIndex;
        private final boolean editable;

        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
                // Integer.TYPE and Boolean.TYPE are the primitive classes, matching the
                // constructor's int and boolean parameters.
                Constructor<T> constructor = modelClass.getConstructor(new Class[]{Integer.TYPE, Boolean.TYPE});
                Object[] arguments = new Object[]{Integer.valueOf(this.processIndex), Boolean.valueOf(this.editable)};
                return constructor.newInstance(arguments);
            } catch (Throwable undeclared) {
                // Any failure, including the checked reflection exceptions, propagates out of
                // create unwrapped.
                throw rethrow(undeclared);
            }
        }

        // Rethrows reflection exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type parameter is unchecked, so the original Throwable is thrown as
            // it is; the RuntimeException return type lets the caller write throw.
            throw (T) thrown;
        }

        public Factory(int processIndex, boolean editable) {
            this.processIndex = processIndex;
            this.editable = editable;
        }
    }
}
