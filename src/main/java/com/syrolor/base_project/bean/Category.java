/*
 * Groups a named list of GameInfoData entries, and gameList can be reached both as a public field
 * and through its getter and setter.
 */
package com.syrolor.base_project.bean;

import java.util.List;

public class Category {
    private String name;
    public List<GameInfoData> gameList;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GameInfoData> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameInfoData> gameList) {
        this.gameList = gameList;
    }

    @Override
    public String toString() {
        // With name "Puzzle" and no list set, this returns Category{name='Puzzle', gameList=null}.
        return "Category{" +
                "name='" + name + '\'' +
                ", gameList=" + gameList +
                '}';
    }
}
