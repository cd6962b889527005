/*
 * Turns customer-flow responses into table rows, each a list of strings. The realtime path maps
 * each record straight to a row of time, counts and channel name, choosing raw or deduplicated
 * counts by type. The batch path first sums counts into nested maps keyed by hour range, channel
 * name and record type, then flattens them into rows sorted by hour range, latest first. Both
 * return an empty list unless the code is "200" and the record list is non-empty.
 */
package com.evvetix.common.customerFlow;

import com.evvetix.model.CustomerFlowRecordBatchModel;
import com.evvetix.model.CustomerFlowRecordRealtimeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFlowRealtimeHandler {
    /**
     * 实时流量的数据处理实现
     * @param data 实时客流数据
     * @param type 0：原始数据；其他：去重数据
     * @return 表格行数据
     */
    public static List<List<String>> processRealtimeData(CustomerFlowRecordRealtimeModel data, int type) {
        List<List<String>> tmpList = new ArrayList<>();
        if(data.getCode().equals("200") && data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()){
            for (CustomerFlowRecordRealtimeModel.DataDTO.ListDTO listDTO : data.getData().getList()) {
                List<String> item = new ArrayList<>();
                // Keeps hour and minute from the part after the first space, so a time part of
                // 08:15:30 becomes 08:15. The value needs a space with a colon after it, or the
                // array indexing throws.
                item.add(listDTO.getDateTime().split(" ")[1].split(":")[0] + ":" + listDTO.getDateTime().split(" ")[1].split(":")[1]);

                if(type==0){
                    // Columns after the time are total, enter, exit and pass; total is enter plus
                    // pass, with exit left out.
                    item.add((listDTO.getEnter() + listDTO.getPass())+"");
                    item.add(listDTO.getEnter()+"");
                    item.add(listDTO.getExit()+"");
                    item.add(listDTO.getPass()+"");
                }else {
                    item.add((listDTO.getDeDuplicateEnter() + listDTO.getDeDuplicatePass())+"");
                    item.add(listDTO.getDeDuplicateEnter()+"");
                    item.add(listDTO.getDeDuplicateExit()+"");
                    item.add(listDTO.getDeDuplicatePass()+"");
                }

                // A missing channel name becomes an empty cell instead of the text null.
                String space_name = "";
                if(listDTO.getChannelName()!=null){
                    space_name = listDTO.getChannelName();
                }
                item.add(space_name);
                tmpList.add(item);
            }
        }
        return tmpList;
    }

    /**
     * 批次统计 -- 处理客流 -- 实时统计的数据处理实现
     * @param data 批次客流数据
     * @return 表格行数据，按时间区间倒序
     */
    public static List<List<String>> processBatchRealtimeData(CustomerFlowRecordBatchModel data) {
        List<List<String>> tmpList = new ArrayList<>();

        if(data.getCode().equals("200") && data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
            Map<String, Map<String, Map<Integer, Integer>>> timeSpaceCountMap = new HashMap<>();
            for (CustomerFlowRecordBatchModel.DataDTO.ListDTO listDTO : data.getData().getList()) {
                // Hour 9 gives 09:00-10:00, and hour 23 gives 23:00-24:00, since the end is just
                // hour plus one.
                String timeRange = String.format("%02d:00-%02d:00", listDTO.getHour(), listDTO.getHour() + 1);
                int type = listDTO.getType();
                String spaceName = "";
                if (listDTO.getChannelName() != null) {
                    spaceName = listDTO.getChannelName();
                }

                if (!timeSpaceCountMap.containsKey(timeRange)) {
                    timeSpaceCountMap.put(timeRange, new HashMap<>());
                }
                Map<String, Map<Integer, Integer>> spaceCountMap = timeSpaceCountMap.get(timeRange);

                if (!spaceCountMap.containsKey(spaceName)) {
                    spaceCountMap.put(spaceName, new HashMap<>());
                }
                Map<Integer, Integer> countMap = spaceCountMap.get(spaceName);

                // Counts for the same range, channel and type add up, so two type 1 records with
                // num 4 and 6 give 10.
                int currentCount = countMap.getOrDefault(type, 0);
                countMap.put(type, currentCount + listDTO.getNum());
            }

            // 遍历每个时间区间和每个空间，构建 List<List<String>>
            for (String timeRange : timeSpaceCountMap.keySet()) {
                Map<String, Map<Integer, Integer>> spaceCountMap = timeSpaceCountMap.get(timeRange);
                for (String spaceName : spaceCountMap.keySet()) {
                    Map<Integer, Integer> countMap = spaceCountMap.get(spaceName);
                    // Only types 0, 1 and 2 are read; counts under other types are summed above
                    // but never shown. They fill the same total, enter, exit and pass positions as
                    // the realtime rows, with total being type 0 plus type 2.
                    int type0Count = countMap.getOrDefault(0, 0);
                    int type1Count = countMap.getOrDefault(1, 0);
                    int type2Count = countMap.getOrDefault(2, 0);

                    List<String> item = new ArrayList<>();
                    item.add(timeRange);
                    item.add(type0Count + type2Count + "");
                    item.add(type0Count + "");
                    item.add(type1Count + "");
                    item.add(type2Count + "");
                    item.add(spaceName);

                    tmpList.add(item);
                }
            }

            // 自定义排序策略，确保表格展示的时候按照时间倒序排序
            Collections.sort(tmpList, new Comparator<List<String>>() {
                @Override
                public int compare(List<String> o1, List<String> o2) {
                    String timeRange1 = o1.get(0);
                    String timeRange2 = o2.get(0);
                    // Hours are zero-padded to two digits, so the reversed string compare orders
                    // rows by hour descending. Rows in the same range keep their HashMap order
                    // because Collections.sort is stable.
                    return timeRange2.compareTo(timeRange1);
                }
            });

        }


        return tmpList;
    }




}
