// Replacement of MagicIndicator (net.lucode.hackware.magicindicator) written for this project: only what its code calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the titles are laid out, with one entry a title. */
    void onPositionDataProvide(List<PositionData> dataList);
}
