package com.syrolor.base_project.bean;

/**
 * Element type of GameAdapter's unused game list.
 */
public class Game {
}
