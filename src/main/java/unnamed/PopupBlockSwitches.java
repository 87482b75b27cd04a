package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Built once at class load: one spec per MarketingPopup entry, in entry order, each pairing the
 * flag's key with a fixed label and description.
 */
public abstract class PopupBlockSwitches {
    public static final ArrayList switches;

    static {
        List entries = MarketingPopup.ALL;
        ArrayList list = new ArrayList(CollectionUtils.sizeOf(entries));
        Iterator iterator = entries.iterator();

        // Cases follow the declaration order of MarketingPopup.
        entryLoop:
        while (iterator.hasNext()) {
            MarketingPopup flag = (MarketingPopup) iterator.next();
            final Pair pairOf;
            // Labels are chosen by ordinal, so adding, removing or reordering MarketingPopup
            // constants moves every label after that point onto a different key. These cases must
            // stay in step with the enum.
            switch (flag.ordinal()) {
                case 0:
                    pairOf = new Pair("运营活动海报", "屏蔽主界面的活动海报及收起动画");
                    break;
                case 1:
                    pairOf = new Pair("活动动画弹窗", "屏蔽主界面的动画活动广告");
                    break;
                case 2:
                    pairOf = new Pair("活动特效弹窗", "屏蔽主界面的特效活动广告");
                    break;
                case 3:
                    pairOf = new Pair("新人福利海报", "屏蔽首页新人活动海报");
                    break;
                case 4:
                    pairOf = new Pair("新人任务奖励", "屏蔽首页新人任务奖励弹窗");
                    break;
                case 5:
                    pairOf = new Pair("新人任务奖励浮层", "屏蔽首页另一种新人奖励样式");
                    break;
                case 6:
                    pairOf = new Pair("金币活动海报", "屏蔽首页、共享页的金币活动弹窗");
                    break;
                case 7:
                    pairOf = new Pair("幸运优惠券包", "屏蔽首页幸运券包推荐");
                    break;
                case 8:
                    pairOf = new Pair("会员领券礼包", "屏蔽首页会员领券礼包");
                    break;
                case 9:
                    pairOf = new Pair("会员优惠券推荐", "屏蔽首页会员优惠券促销");
                    break;
                case 10:
                    pairOf = new Pair("会员优惠推荐", "屏蔽首页会员商品推荐");
                    break;
                case 11:
                    pairOf = new Pair("会员优惠推荐卡", "屏蔽首页会员商品推荐卡片");
                    break;
                case 12:
                    pairOf = new Pair("V10 权益推广", "屏蔽首页 V10 权益购买引导");
                    break;
                case 13:
                    pairOf = new Pair("V10 复购优惠", "屏蔽首页 V10 复购推荐");
                    break;
                case 14:
                    pairOf = new Pair("会员组合优惠", "屏蔽首页会员组合购买推荐");
                    break;
                case 15:
                    pairOf = new Pair("会员限时优惠", "屏蔽首页会员限时权益推荐");
                    break;
                case 16:
                    pairOf = new Pair("会员挽留优惠", "屏蔽首页会员挽留促销");
                    break;
                case 17:
                    pairOf = new Pair("会员升级优惠", "屏蔽首页会员价格升级推荐");
                    break;
                case 18:
                    pairOf = new Pair("联合会员续费", "屏蔽首页联合会员到期续费推荐");
                    break;
                case 19:
                    pairOf = new Pair("到期领券续费", "屏蔽首页会员到期领券推荐");
                    break;
                case 20:
                    pairOf = new Pair("到期购买推荐", "屏蔽首页会员到期商品推荐");
                    break;
                case 21:
                    pairOf = new Pair("我的页会员优惠", "屏蔽我的页弹出的会员优惠网页");
                    break;
                case 22:
                    pairOf = new Pair("广告领空间入口", "屏蔽主界面看广告领空间的弹窗");
                    break;
                case 23:
                    pairOf = new Pair("广告领权益引导", "屏蔽主界面看广告领权益的引导");
                    break;
                case 24:
                    pairOf = new Pair("续看广告推荐", "屏蔽主界面领权益后再看广告的推荐");
                    break;
                case 25:
                    pairOf = new Pair("免费模式推广", "屏蔽我的页免费模式广告引导");
                    break;
                case 26:
                    pairOf = new Pair("免费模式推广卡", "屏蔽我的页另一种免费模式推广样式");
                    break;
                case 27:
                    pairOf = new Pair("免费模式广告浮条", "屏蔽主界面、搜索页的广告权益浮条");
                    break;
                case 28:
                    pairOf = new Pair("底部营销引导", "屏蔽主界面底部会员、广告引导，保留普通消息");
                    break;
                case 29:
                    pairOf = new Pair("顶部营销浮条", "屏蔽主界面顶部会员、广告浮条，保留普通消息");
                    break;
                case 30:
                    pairOf = new Pair("搜索会员购买引导", "屏蔽全文、图片文字、高级搜索的会员购买弹窗");
                    break;
                case 31:
                    pairOf = new Pair("转存成功优惠推荐", "屏蔽转存成功后的优惠券推荐");
                    break;
                case 32:
                    pairOf = new Pair("转存数量升级引导", "移除数量超限时的会员导购，保留失败提示");
                    break;
                case 33:
                    pairOf = new Pair("转存空间扩容引导", "移除空间不足时的扩容导购，保留失败提示");
                    break;
                // An ordinal with no case throws; if it returned, the flag would be skipped and
                // the later flags still get their specs.
                default:
                    UiAction.throwNoWhenBranchMatched();
                    continue entryLoop;
            }
            // The pair carries the label first and the description second.
            String title = (String) pairOf.first;
            String description = (String) pairOf.second;
            // The stored key comes from the flag itself, not from its position, so saved settings
            // follow flag.key.
            list.add(new PopupBlockSwitchSpec(flag.key, title, description));
        }

        // Assigned only after the loop finishes. It holds at most one spec per flag, in
        // MarketingPopup iteration order.
        switches = list;
    }
}
