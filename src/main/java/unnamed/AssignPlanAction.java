package unnamed;

import app.boty.ui.PaketiActivity;

/**
 * The admin's "Dodeli paket": the e-mails typed (separated by commas, spaces or lines), the chosen
 * plan, the months and the company go to admin_dodeli (PaketiJobs.startAssign: TranslationTask mode 0).
 */
public final class AssignPlanAction implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final bv1 emails;
    public final bv1 plan;
    public final bv1 months;
    public final bv1 company;

    public AssignPlanAction(PaketiActivity activity, bv1 emails, bv1 plan, bv1 months, bv1 company) {
        this.activity = activity;
        this.emails = emails;
        this.plan = plan;
        this.months = months;
        this.company = company;
    }

    @Override
    public Object invoke() {
        PaketiJobs.startAssign(activity, emails, plan, months, company);
        return kotlin.Unit.INSTANCE;
    }
}
