/*
 * Supplies the two pages of a declaration pager: position 0 is the declaration editor and position
 * 1 the signature picker, both built for the resume id from the constructor. getItem records each
 * fragment it creates in a field, and the getters return that field, so the owner can act on the
 * page currently in use.
 */
package com.evvitec.resumebuilder.adapter.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvitec.resumebuilder.fragments.editors.declaration.DeclarationFragment;
import com.evvitec.resumebuilder.fragments.editors.declaration.SignaturePickerFragment;

public class DeclarationTabAdapter extends FragmentPagerAdapter {

    /**
     * Null until getItem creates page 0 or the setter stores one; each later getItem call for
     * position 0 replaces it.
     */
    private DeclarationFragment declarationFragment;
    private SignaturePickerFragment signatureFragment;
    private String resumeId;

    public DeclarationTabAdapter(FragmentManager fm, String resumeId) {
        super(fm);
        this.resumeId = resumeId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                declarationFragment = DeclarationFragment.newInstance(resumeId);
                return declarationFragment;
            case 1:
                signatureFragment = SignaturePickerFragment.newInstance(resumeId);
                return signatureFragment;
            default:
                return null;
        }
    }


    public DeclarationFragment getDeclarationFragment() {
        return declarationFragment;
    }

    public void setDeclarationFragment(DeclarationFragment declarationFragment) {
        this.declarationFragment = declarationFragment;
    }

    public SignaturePickerFragment getSignatureFragment() {
        return signatureFragment;
    }

    public void setSignatureFragment(SignaturePickerFragment signatureFragment) {
        this.signatureFragment = signatureFragment;
    }

    @Override
    public int getCount() {
        // Tied to the two cases in getItem; any other position yields null.
        return 2;
    }
}
