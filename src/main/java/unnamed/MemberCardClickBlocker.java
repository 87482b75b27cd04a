/*
 * On each click it only writes one log line, chosen by variant.
 */
package unnamed;

import android.view.View;

// 会员卡片的点击已移除，仅记录日志
public final class MemberCardClickBlocker implements View.OnClickListener {
    public final int variant;

    public MemberCardClickBlocker(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                HookLog.info("[MemberCardCustomizeHook] member card click removed");
                return;
            // Every variant except 0, negatives included, takes this branch and logs under the
            // Intl tag.
            default:
                HookLog.info("[IntlMemberCardCustomizeHook] member card click removed");
        }
    }
}
