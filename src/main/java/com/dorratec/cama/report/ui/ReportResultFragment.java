/*
 * Shows how one report was handled, using a json string passed in the fragment arguments.
 * onViewCreated parses that json once into a ReportDetailEntity and stores it in a fragment-scoped
 * ReportViewModel, which the layout reads through the binding. A missing or unparseable detail
 * shows the error state instead. EventProxy gives the layout the back action and the titles and
 * texts, chosen by whether a user or a work was reported and whether handling succeeded. refresh
 * sets the page title again in the current language.
 */
package com.dorratec.cama.report.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.api.entity.ReportDetailEntity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.gson.GsonHelper;

import app.databinding.ReportResultBinding;
import app.report.ReportViewModel;

import resources.ResourceUtils;

/**
 * Result of one report: what was reported (a user or a work), the reason and how it was handled.
 * The detail comes in the arguments as the server's json.
 */
public class ReportResultFragment extends BaseTranslationBindingFragment {
    /**
     * Argument key holding the report detail as json; it is read only in onViewCreated.
     */
    public static final String ARG_REPORT_DETAIL = "report_detail";

    public ReportResultBinding binding;
    public ReportViewModel viewModel;

    public class EventProxy {
        public void onClick(View view) {
            // When navigating up does not happen (the call returns false), the hosting activity is
            // finished instead, so the back button always leaves the page.
            if (!NavigationUtils.navigateUpFragment(ReportResultFragment.this)) {
                requireActivity().finish();
            }
        }

        public String getTargetTitle(boolean reportUser) {
            return text(reportUser ? ResourceIds.StringIds.report_user : ResourceIds.StringIds.report_work);
        }

        public String getWorkAuthorName(ReportDetailEntity detail) {
            // A missing link anywhere in detail, share post or user gives an empty author name
            // instead of a NullPointerException.
            if (detail == null || detail.getSharePost() == null || detail.getSharePost().getUser() == null) {
                return "";
            }
            return detail.getSharePost().getUser().getNickname();
        }

        public String getResultTitle(boolean success) {
            return text(success ? ResourceIds.StringIds.report_success : ResourceIds.StringIds.report_fail);
        }

        /**
         * Two flags choose one of four texts, then the reported name is formatted in. For example,
         * reportUser true and success false picks report_user_fail_content, and a null name is
         * passed as an empty string.
         */
        public String getResultContent(boolean success, boolean reportUser, String reportedUsername) {
            int res;
            if (reportUser) {
                res = success ? ResourceIds.StringIds.report_user_success_content : ResourceIds.StringIds.report_user_fail_content;
            } else {
                res = success ? ResourceIds.StringIds.report_work_success_content : ResourceIds.StringIds.report_work_fail_content;
            }
            return ResourceUtils.formatString(requireContext(), res, reportedUsername == null ? "" : reportedUsername);
        }

        private String text(int res) {
            return ResourceUtils.getString(requireContext(), res);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and the detail it holds survive a
        // configuration change while the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_report_result;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (ReportResultBinding) dataBinding;
        binding.setContext(requireContext());
        // The view model was created in onCreate, which runs before the view and its binding
        // exist, so it is already set when it is handed to the layout below.
        binding.setReportResult(new EventProxy());
        binding.setResultStatus(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A detail already held, as after the view is rebuilt, is kept rather than parsed from the
        // arguments again.
        if (viewModel.getReportDetail().getValue() != null) {
            return;
        }
        String json = getArguments() != null ? getArguments().getString(ARG_REPORT_DETAIL) : null;
        // A missing or empty json skips parsing; a null from parsing is treated the same way, and
        // both lead to the error state.
        ReportDetailEntity detail = TextUtils.isEmpty(json) ? null : GsonHelper.fromJson(ReportDetailEntity.class, json);
        if (detail == null) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
            viewModel.getReportDetail().setValue(detail);
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without a binding or an attached context there is nothing to update, so the call does
        // nothing.
        if (binding == null || context == null) {
            return;
        }
        binding.title.setText(ResourceUtils.getString(context, ResourceIds.StringIds.report_detail));
    }
}
