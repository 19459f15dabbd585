/*
 * Builds the fixed list of eleven workspace cards, one per resume section, each with a title, an
 * icon, the activity to open and a subtitle summarising what the user has entered. The subtitles
 * come from getters on the WorkspaceAction passed in, so the cards reflect whatever that object
 * holds when getCards is called. The icon tint marks progress: a section with a non-empty subtitle
 * is tinted green, otherwise blue.
 */
package com.evvitec.resumebuilder.actions.workspace;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.work.child.AchievementsActivity;
import com.evvitec.resumebuilder.activities.work.child.CareerObjectiveActivity;
import com.evvitec.resumebuilder.activities.work.child.ContactProfileActivity;
import com.evvitec.resumebuilder.activities.work.child.DeclarationActivity2;
import com.evvitec.resumebuilder.activities.work.child.EducationListActivity;
import com.evvitec.resumebuilder.activities.work.child.ExperienceListActivity;
import com.evvitec.resumebuilder.activities.work.child.InterestActivity;
import com.evvitec.resumebuilder.activities.work.child.PersonalDetailsActivity;
import com.evvitec.resumebuilder.activities.work.child.ProjectListActivity;
import com.evvitec.resumebuilder.activities.work.child.ReferenceListActivity;
import com.evvitec.resumebuilder.activities.work.child.TechnicalSkillsActivity;
import com.evvitec.resumebuilder.models.workspace.ResumeCard;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CardsManager {

    private WorkspaceAction workspaceAction;

    public CardsManager(WorkspaceAction workspaceAction) {
        this.workspaceAction = workspaceAction;
    }

    /**
     * Each call builds new ResumeCard objects, so subtitles and tints are recomputed from the
     * current data; the position of each add call decides the card's place in the returned list.
     */
    public List<ResumeCard> getCards(){
        List<ResumeCard> items = new ArrayList<>();

        items.add(buildCard("Contact Info", workspaceAction.getSubtitleCandidateName(), R.drawable.icon_personal_details, ContactProfileActivity.class));
        items.add(buildCard("Career Objective", workspaceAction.getSubtitleCareerObjective(), R.drawable.icon_carrier_objective, CareerObjectiveActivity.class));
        items.add(buildCard("Personal Details", workspaceAction.getSubtitlePersonalDetails(), R.drawable.icon_person, PersonalDetailsActivity.class));
        items.add(buildCard("Education", workspaceAction.getSubtitleEducation(), R.drawable.icon_academic, EducationListActivity.class));
        items.add(buildCard("Experiences", workspaceAction.getSubtitleExperience(), R.drawable.icon_experience, ExperienceListActivity.class));
        items.add(buildCard("Technical Skills", workspaceAction.getSubtitleTechnicalSkills(), R.drawable.icon_skills, TechnicalSkillsActivity.class));
        items.add(buildCard("Interest/Hobbies", workspaceAction.getSubtitleInterests(), R.drawable.icon_hobby, InterestActivity.class));
        items.add(buildCard("Projects", workspaceAction.getSubtitleProject(), R.drawable.icon_project, ProjectListActivity.class));
        items.add(buildCard("Achievements", workspaceAction.getSubtitleAchievements(), R.drawable.icon_achievements, AchievementsActivity.class));
        items.add(buildCard("References", workspaceAction.getSubtitleReference(), R.drawable.icon_reference, ReferenceListActivity.class));
        items.add(buildCard("Declaration", workspaceAction.getSubtitleDeclaration(), R.drawable.icon_declaration, DeclarationActivity2.class));

        return items;
    }

    /**
     * Fills one card; targetClass is the activity WorkspaceAction starts when the card is tapped,
     * and resourceId is a drawable resource id.
     */
    private ResumeCard buildCard(String title, String subtitle, int resourceId, Class<?> targetClass){
        ResumeCard resumeCard = new ResumeCard();
        resumeCard.setTitle(title);
        resumeCard.setSubtitle(subtitle);
        resumeCard.setImageId(resourceId);
        resumeCard.setTargetClass(targetClass);
        // The tint is chosen by StringUtil.isEmptyStrict on the subtitle: for example a Career
        // Objective subtitle with text gives green_tint, while an empty one gives blue_tint. Both
        // values are color resource ids, not colors.
        if(!StringUtil.isEmptyStrict(subtitle)){
            resumeCard.setImgTint(R.color.green_tint);
        } else {
            resumeCard.setImgTint(R.color.blue_tint);
        }

        return resumeCard;
    }
}
