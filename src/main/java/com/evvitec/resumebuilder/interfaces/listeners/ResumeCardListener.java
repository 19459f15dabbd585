/*
 * Callback that receives the ResumeCard on which a click happened.
 */
package com.evvitec.resumebuilder.interfaces.listeners;

import com.evvitec.resumebuilder.models.workspace.ResumeCard;

public interface ResumeCardListener{

    void onClick(ResumeCard resumeCard);

}
