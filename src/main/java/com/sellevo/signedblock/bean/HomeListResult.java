/*
 * Nested reply shape: a list of named groups, each holding a list of resources with a name and a
 * mark. speedSignCount and isOpen on each resource can be set through setters but have no getters
 * in this class.
 */
package com.sellevo.signedblock.bean;

import java.util.List;

public class HomeListResult {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private List<ResourcesListDTO> resourcesList;
        private String name;

        public List<ResourcesListDTO> getResourcesList() {
            return resourcesList;
        }

        public String getName() {
            return name;
        }

        public static class ResourcesListDTO {
            private int speedSignCount;
            private int isOpen;
            private String name;
            private String mark;

            public void setSpeedSignCount(int speedSignCount) {
                this.speedSignCount = speedSignCount;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public String getName() {
                return name;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
