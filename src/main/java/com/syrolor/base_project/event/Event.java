package com.syrolor.base_project.event;

import com.syrolor.base_project.bean.GameInfoData;
import com.yxf.eventlivedata.EventLiveData;

/**
 *“事件的广播”：即发送者按一定的规则发送消息，而接收方并不关心谁发的事件，只关心需要处理的事件
 * */
public class Event {
    //传递游戏信息对象
    public static EventLiveData<GameInfoData> gameInfo=new EventLiveData<>(-2,false);
}
