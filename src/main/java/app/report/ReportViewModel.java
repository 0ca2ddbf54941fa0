/*
 * Exposes one MutableLiveData of ReportDetailEntity both as a public field and through its getter,
 * which returns that same object, so any holder can post to it.
 */
package app.report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.ReportDetailEntity;

/**
 * State of the report result page: the detail of one report (who or what was reported, the
 * reason and how it was handled). The page posts the detail once it has it.
 */
public class ReportViewModel extends ViewModel {

    public final MutableLiveData<ReportDetailEntity> reportDetail = new MutableLiveData<>();

    public MutableLiveData<ReportDetailEntity> getReportDetail() {
        return reportDetail;
    }
}
