/*
 * Supplies the two pages of a contact-profile pager: position 0 is a profile editor and position 1
 * a photo picker, both built for the resume id given to the constructor. Each fragment that
 * getItem creates is also kept in a field, so the owner can reach the live page through the
 * getters.
 */
package com.evvitec.resumebuilder.adapter.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvitec.resumebuilder.fragments.editors.contact.CandidatesProfileFragment;
import com.evvitec.resumebuilder.fragments.editors.contact.PhotoPickerFragment;

public class ContactProfileTabAdapter extends FragmentPagerAdapter {

    /**
     * Holds the last fragment getItem built for position 0, or the one stored by the setter; it is
     * null until either runs.
     */
    private CandidatesProfileFragment profileFragment;
    private PhotoPickerFragment photoFragment;
    private String resumeId;

    public ContactProfileTabAdapter(FragmentManager fm, String resumeId) {
        super(fm);
        this.resumeId = resumeId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                profileFragment = CandidatesProfileFragment.newInstance(resumeId);
                return profileFragment;
            case 1:
                photoFragment = PhotoPickerFragment.newInstance(resumeId);
                return photoFragment;
            default:
                return null;
        }
    }

    public CandidatesProfileFragment getProfileFragment() {
        return profileFragment;
    }

    public void setProfileFragment(CandidatesProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    public PhotoPickerFragment getPhotoFragment() {
        return photoFragment;
    }

    public void setPhotoFragment(PhotoPickerFragment photoFragment) {
        this.photoFragment = photoFragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; any position of 2 or more gets null there.
        return 2;
    }
}
