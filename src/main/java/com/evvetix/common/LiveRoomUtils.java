/*
 * Builds a default weekly schedule of seven entries, days 1 to 6 followed by 0, each with its own
 * new list holding the slots 08:00 to 11:30 and 14:30 to 17:00 and the first constructor value 1.
 */
package com.evvetix.common;

import com.evvetix.model.LiveRoomOpenTimesListModel;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomUtils {
    public static List<LiveRoomOpenTimesListModel> createDefaultWeeklySchedule() {
        List<LiveRoomOpenTimesListModel> defaultSchedule = new ArrayList<>();
        int[] weekDays = {1, 2, 3, 4, 5, 6, 0};
        for (int weekDay : weekDays) {
            List<LiveRoomOpenTimesListModel.TimesList> timesList = new ArrayList<>();
            timesList.add(new LiveRoomOpenTimesListModel.TimesList("08:00", "11:30"));
            timesList.add(new LiveRoomOpenTimesListModel.TimesList("14:30", "17:00"));
            defaultSchedule.add(new LiveRoomOpenTimesListModel(1, weekDay, timesList));
        }
        return defaultSchedule;
    }
}
