package com.evvitec.resumebuilder.preview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Achievement;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Interest;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;
import com.evvitec.resumebuilder.fragments.preview.FragmentPreview2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A resume with data in every section, and the Review page hosted as the workspace pager would. */
public final class ReviewFixture {

    final ActivityController<FragmentActivity> controller =
            Robolectric.buildActivity(FragmentActivity.class).setup();
    final FragmentActivity activity = controller.get();
    final CommonDAO dao = CommonDAO.getInstance(activity);
    final Resume resume;
    FragmentPreview2 fragment;

    ReviewFixture(String themeId) {
        Resume r = dao.getResumeSafe(null);
        r.setCandidateName("Ada Lovelace");
        r.setDesignation("Analyst");
        r.setEmail("ada@example.org");
        r.setMobile("555 0101");
        r.setAddressLine1("12 St James's Square");
        r.setCareerObjective("Build engines of thought");
        r.setNationality("British");
        r.setDeclarationDescription("All of the above is true");
        r.setThemeId(themeId);
        resume = dao.saveResume(r, r.get_id());
        String id = resume.get_id();

        Education education = new Education();
        education.setCourse("Mathematics");
        dao.saveEducation(education, id);
        Experience experience = new Experience();
        experience.setCompanyName("Analytical Engine Ltd");
        experience.setRoles("Wrote the first program");
        dao.saveExperience(experience, id);
        Project project = new Project();
        project.setProjectTitle("Bernoulli numbers");
        dao.saveProject(project, id);
        Reference reference = new Reference();
        reference.setReferenceName("Charles Babbage");
        dao.saveReference(reference, id);
        TechnicalSkill skill = new TechnicalSkill();
        skill.setSkillTitle("Punched cards");
        dao.saveTechincalSkill(skill, id);
        Interest interest = new Interest();
        interest.setInterestTitle("Poetical science");
        dao.saveInterest(interest, id);
        Achievement achievement = new Achievement();
        achievement.setAchievementTitle("First algorithm");
        dao.saveAchievement(achievement, id);
    }

    /** Adds the Review page and makes it visible; returns the HTML handed to its WebView. */
    String openReview() {
        fragment = FragmentPreview2.newInstance(resume.get_id());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Every later page load of this WebView reports that it finished.
        shadowOf(webView()).performSuccessfulPageLoadClientCallbacks();
        fragment.setUserVisibleHint(true);
        return renderedHtml();
    }

    /** Runs the delayed render: the blank page, then the resume page, whose HTML is returned. */
    String renderedHtml() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(webView()).getLastLoadDataWithBaseURL().data;
    }

    WebView webView() {
        return fragment.getView().findViewById(R.id.webView);
    }

    Resume stored() {
        return dao.getResume(resume.get_id());
    }

    /** FileProvider keeps its roots in a static cache: each test has new folders. */
    public static void clearFileProviderRoots() throws ReflectiveOperationException {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The document of the last print job that printJobs saw. */
    public static PrintDocumentAdapter printedDocument;

    /**
     * Names of the print jobs that the activity's print manager is handed from now on. Its context
     * is set to the activity, as on a device (Robolectric gives it the application's).
     */
    public static List<String> printJobs(Activity activity) throws ReflectiveOperationException {
        List<String> jobs = new ArrayList<>();
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        Class<?> service = Class.forName("android.print.IPrintManager");
        Field context = PrintManager.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(printManager, activity);
        Field field = PrintManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        field.set(printManager, Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getName().equals("print")) {
                        jobs.add((String) args[0]);
                        Field document = args[1].getClass().getDeclaredField("mDocumentAdapter");
                        document.setAccessible(true);
                        printedDocument = (PrintDocumentAdapter) document.get(args[1]);
                    }
                    return null;
                }));
        return jobs;
    }
}
