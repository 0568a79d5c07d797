/*
 * Callback that receives a clicked navigation item's int id.
 */
package com.app.gharbehtyF;

public interface NaviInterFace {

    void OnNaviCliked(int id);
}
