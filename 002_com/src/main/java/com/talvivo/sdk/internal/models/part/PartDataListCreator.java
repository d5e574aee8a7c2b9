/*
 * Builds the ordered list of items that make up one part's screen. The optional contact-import,
 * completion-date and fleet-import items come first, each added only when its flag is true. Infos,
 * supports and checklists follow, each as a header, its entries and a divider numbered 1, 2 or 3,
 * and each only when the part has at least one such element. The comment item follows unless the
 * part's note is hidden. The next-step item is always last.
 */
package com.talvivo.sdk.internal.models.part;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

public class PartDataListCreator {

    public static List<AbstractPartData> create(Fragment fragment, IPart part, boolean importContactEnabled, boolean showCompletionDate, boolean isImportFromFleetEnabled, boolean hasNextStep, boolean hasPreviousStep) {
        List<AbstractPartData> list = new ArrayList<>();

        if (importContactEnabled) {
            list.add(new ImportContactPartData(fragment, part.getReport(), part.getPosition()));
        }

        if (showCompletionDate) {
            list.add(new DatePartData(part));
        }

        if (isImportFromFleetEnabled) {
            list.add(new ImportFromFleetPartData(fragment, part.getReport(), part.getPosition()));
        }

        //Infos
        if (part.infosCount() > 0) {
            list.add(new InfoHeaderPartData(part));
            // Hidden infos are logged and skipped. An info is flagged last only at the final index
            // of the part's infos.
            for (int i = 0; i < part.infosCount(); i++) {
                if (!part.getInfos(i).isHidden()) {
                    list.add(new InfoPartData(fragment, part.getInfos(i), i == part.infosCount() - 1));
                } else {
                    Log.e("PartDataListCreator", "Hidden info at index " + i);
                }
            }
            list.add(new SectionDividerPartData(1));
        }

        //Supports
        if (part.supportsCount() > 0) {
            list.add(new SupportHeaderPartData(part));
            // All supports go into a single SupportPartData item, not one item per support.
            list.add(new SupportPartData(fragment, part));
            list.add(new SectionDividerPartData(2));
        }

        //Checklists
        if (part.checklistsCount() > 0) {
            list.add(new ChecklistHeaderPartData(part));
            // Same pattern as infos: hidden checklists are logged and skipped, and last means the
            // final index.
            for (int i = 0; i < part.checklistsCount(); i++) {
                IChecklist checlist = part.getChecklists(i);
                if (!checlist.isHidden()) {
                    list.add(new ChecklistPartData(fragment, checlist, i == part.checklistsCount() - 1));
                } else {
                    Log.e("PartDataListCreator", "Hidden checklist at index " + i);
                }
            }
            list.add(new SectionDividerPartData(3));
        }

        if (!part.isNoteHidden()) {
            list.add(new CommentPartData(part));
        }

        // Always appended, even when both step flags are false; in that case its holder hides both
        // buttons.
        list.add(new NextStepPartData(part.getReport(), hasNextStep, hasPreviousStep));

        return list;
    }
}
