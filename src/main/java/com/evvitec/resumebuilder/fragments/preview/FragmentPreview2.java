/*
 * Renders the resume as a PDF and shows it, using a WebView as the print engine. A render starts
 * when the page is both resumed and visible to the user. preparePdfWithProgress reloads the
 * resume, shows a progress bar, and after a delay loads about:blank with a null tag. The
 * WebViewClient then moves through two steps based on the tag: when the blank page finishes, it
 * loads the generated resume HTML with a non-null tag, and when that finishes, it prints the page
 * to a PDF file. PDFView displays the file once printing completes.
 */
package com.evvitec.resumebuilder.fragments.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PdfPrintingListener;
import android.print.PrintAttributes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.pdf.PdfAction;
import com.evvitec.resumebuilder.actions.preview.PreviewActions;
import com.evvitec.resumebuilder.fragments.abstracts.WorkspaceFragmentAbstract;
import com.evvitec.resumebuilder.helper.FileUtil;
import com.evvitec.resumebuilder.utilities.DateUtil;
import com.evvitec.resumebuilder.utilities.CommonUtilities;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StaticUtilities;

import java.io.File;

public class FragmentPreview2 extends WorkspaceFragmentAbstract {

    /**
     * Inflated in onCreateView; initViews looks up every view below from it.
     */
    private View parentView;
    private LinearLayout layoutPreviewToolbar;
    private ProgressBar progressBar;
    private ImageButton btnTheme, btnDownload, btnShare;
    private WebView webView;
    private PDFView pdfView;

    /**
     * isUserVisible mirrors setUserVisibleHint and gates both the start of a render and the final
     * display. isPdfLoadingError allows one retry after a PDF load error for the fragment's
     * lifetime.
     */
    private boolean isUserVisible = false, isPdfLoadingError;

    private PdfAction pdfAction;
    private PreviewActions previewActions;

    public static FragmentPreview2 newInstance(String resumeId) {
        FragmentPreview2 fragment = new FragmentPreview2();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, when the fragment is already attached, so getActivity is available.
        pdfAction = new PdfAction(getActivity(), getResumeId());
        previewActions = new PreviewActions(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_preview, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes before onResume, so the views exist by the time onResume or a
        // later visibility change starts a render.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders only while the page is marked visible. setUserVisibleHint also starts a render
        // when the page becomes visible after this.
        if (isUserVisible) {
            preparePdfWithProgress();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;

        // Before onResume the views may not exist yet; onResume renders then.
        if (isUserVisible && isResumed()) {
            preparePdfWithProgress();
        }
    }


    private void initViews() {
        webView = parentView.findViewById(R.id.webView);
        setWebView(webView);

        pdfView = parentView.findViewById(R.id.pdfView);

        layoutPreviewToolbar = parentView.findViewById(R.id.layoutPreviewToolbar);
        // Hidden until PDFView reports a completed load.
        layoutPreviewToolbar.setVisibility(View.INVISIBLE);

        btnTheme = parentView.findViewById(R.id.btnTheme);
        btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPreviewActions().openThemeOptionsFragment();
            }
        });

        btnDownload = parentView.findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewActions.openDownloadOptions();
            }
        });

        btnShare = parentView.findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares whatever file ResumeFilesUtil.getPdfFile returns for this resume id.
                StaticUtilities.shareCommonPdf(getContext(), ResumeFilesUtil.getPdfFile(getResumeId()));
            }
        });

        progressBar = parentView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }

    public void preparePdfWithProgress() {
        // Reloads the resume from storage, so edits saved elsewhere, or a theme saved in
        // onActivityResult, appear in the render.
        setResume(getCommonDAO().getResumeSafe(getResumeId()));

        /** Start loading the page after a short delay, showing the progress bar meanwhile. **/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                loadPageInit();
            }
        }, 500);
        // The progress bar shows at once and the toolbar hides; after 500 ms the runnable hides
        // the bar and starts loading. Each call posts its own runnable, so two quick calls load
        // the page twice.
        progressBar.setVisibility(View.VISIBLE);
        layoutPreviewToolbar.setVisibility(View.INVISIBLE);
    }

    private void loadPageInit() {
        // Checked again because the page may have been hidden during the 500 ms delay.
        if (!isUserVisible) return;

        // A null tag marks the blank-page stage, so onPageFinished generates and loads the HTML
        // next.
        webView.setTag(null);
        webView.loadUrl("about:blank");
    }

    private void loadPageTriggerPrint() {
        String html = pdfAction.generateResumeHtml(getResume());
        // Deletes the previous PDF before a new one is printed to the same file.
        FileUtil.deleteFile(PdfAction.getPdfFile(getResumeId()).getAbsolutePath());

        // Any non-null tag marks the content stage, so onPageFinished prints instead of loading
        // again.
        webView.setTag("dummy_tag");
        webView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", null);
    }

    private void displayPdf() {
        // If the page was hidden while printing, the new file is not displayed.
        if (!isUserVisible) return;

        File pdfFile = PdfAction.getPdfFile(getResumeId());
        pdfView.fromFile(pdfFile)
                .spacing(10)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        layoutPreviewToolbar.setVisibility(View.VISIBLE);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // On the first error it deletes the file and restarts the whole render.
                        // Later errors are only logged, so a file that keeps failing does not
                        // loop.
                        if (!isPdfLoadingError) {
                            FileUtil.deleteFile(PdfAction.getPdfFile(getResumeId()).getAbsolutePath());
                            preparePdfWithProgress();
                            isPdfLoadingError = true;
                        }
                    }
                })
                .load();
    }

    private void setWebView(WebView webView) {
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript, file access and DOM storage are enabled for the generated resume page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A null tag means about:blank just finished, which is stage one; otherwise the
                // resume HTML has finished, which is stage two.
                if (view.getTag() == null) {
                    loadPageTriggerPrint();
                } else {
                    createWebPrintJob2();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any navigated URL itself.
                return false;
            }
        });
    }

    private void createWebPrintJob2() {
        try {
            File pdfDir = new File(ResumeFilesUtil.getPdfDirectory(getResumeId()));
            String pdfFileName = ResumeFilesUtil.getPdfFileName();
            // The job name is the app name followed by the current timestamp.
            String printJobName = getString(R.string.app_name) + DateUtil.getCurrentTimestamp();

            // A4 paper with no margins at 600 by 600 dpi.
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setResolution(new PrintAttributes.Resolution("pdf", "print", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            PdfPrint pdfPrint = new PdfPrint(printAttributes);
            pdfPrint.setPdfPrintingListener(new PdfPrintingListener() {
                @Override
                public void onFinished() {
                    // Called only after the file is written; this ends the render chain.
                    displayPdf();
                }
            });
            pdfPrint.print(webView.createPrintDocumentAdapter(printJobName), pdfDir, pdfFileName);
        } catch (Exception e) {
            // A failure here is only logged: the progress bar is already hidden and the toolbar
            // stays invisible.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Saves the theme id and accent from a result with REQUEST_SELECT_TEMPLATE. The preview is
        // rendered again by the following onResume while the page is visible.
        if (requestCode == CommonUtilities.REQUEST_CODES.REQUEST_SELECT_TEMPLATE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String templateId = data.getStringExtra("template_id");
                    String accent = data.getStringExtra("css_accent");

                    // Changes the resume held by this fragment and then stores it, so the next
                    // render uses the new theme and accent.
                    getResume().setThemeId(templateId);
                    getResume().setThemeAccent(accent);

                    getCommonDAO().saveResume(getResume(), getResumeId());
                }
            }
        }
    }


    public PdfAction getPdfAction() {
        return pdfAction;
    }

    /**
     * Replacing pdfAction affects later renders, because loadPageTriggerPrint reads the field each
     * time.
     */
    public void setPdfAction(PdfAction pdfAction) {
        this.pdfAction = pdfAction;
    }

    public PreviewActions getPreviewActions() {
        return previewActions;
    }

    /**
     * Replacing this changes the handler used by the theme and download buttons, because both read
     * it at click time.
     */
    public void setPreviewActions(PreviewActions previewActions) {
        this.previewActions = previewActions;
    }

}
