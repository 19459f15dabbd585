/*
 * Click callback passing the chosen Resume and its list position.
 */
package com.evvitec.resumebuilder.interfaces.listeners.home;

import com.evvitec.resumebuilder.db.entity.Resume;

public interface ResumeListListener {
    void onClick(Resume resume, int position);
}
