/*
 * Implements a one-stroke drawing puzzle as an Android view: each level is a graph of nodes and
 * edges, and the player covers every edge by dragging a finger from node to node. Touch events go
 * from onTouchEvent to the down, move and up handlers. These use findNodeAt and findEdge to turn a
 * finger position into a covered edge, append it to completedEdges, and call checkLevelCompletion,
 * which notifies the listener once every edge of the level is covered. Lifting the finger part way
 * through a level locks the next stroke's start to the node where the stroke stopped. onDraw
 * renders the level, the covered edges and the live finger trail from that shared state; until
 * loadLevel sets a current level, nothing is drawn and touches pass to View.
 */
package com.syrolor.base_project.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawingView extends View {

    private List<Node> nodes;
    private List<Edge> edges;
    /**
     * Edges covered so far in the current level, in the order they were completed; membership is
     * tested with contains, which relies on Edge.equals, so a reversed edge counts as the same
     * one.
     */
    private List<Edge> completedEdges;
    private Paint nodePaint, edgePaint, completedEdgePaint, pathPaint;
    private Path userPath;
    /**
     * Node the active or last stroke ends at, or null after a reset; onDraw paints it blue, and
     * the next covered edge must start from it.
     */
    private Node currentNode;
    private boolean isDrawing;
    /**
     * Maps a level number to its level; initLevels builds entries 1 to 4, and loadLevel adds
     * higher numbers when they are first requested.
     */
    private Map<Integer, Level> levels;
    private Level currentLevel;
    private LevelChangeListener levelChangeListener;

    private Node lastCompletedNode = null;

    // 关卡是否已经通关
    private boolean levelCompleted = false;

    // 断笔后锁定的起笔点，只能从这里继续
    private Node lockedStartNode = null;

    /**
     * Drawn radius of each node; findNodeAt accepts touches up to 5 pixels further out, so the hit
     * radius is 30.
     */
    private static final float NODE_RADIUS = 25f;

    public static class Node {
        float x, y;

        public Node(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Node node = (Node) obj;
            // Equality is a tolerance test rather than an exact float comparison: both coordinates
            // must differ by less than one pixel.
            return Math.abs(node.x - x) < 1 && Math.abs(node.y - y) < 1;
        }

        @Override
        public int hashCode() {
            return (int)(x * 1000) * 31 + (int)(y * 1000);
        }
    }

    /**
     * A puzzle graph: the nodes to draw, the edges the player must cover, and its number, which
     * onSizeChanged uses to reload it.
     */
    public static class Level {
        private List<Node> nodes;
        private List<Edge> edges;
        private int levelNumber;

        public Level() {
            this.nodes = new ArrayList<>();
            this.edges = new ArrayList<>();
            this.levelNumber = 1;
        }

        public Level(int levelNumber) {
            this.nodes = new ArrayList<>();
            this.edges = new ArrayList<>();
            this.levelNumber = levelNumber;
        }

        public void addNode(Node node) {
            nodes.add(node);
        }

        public void addEdge(Edge edge) {
            edges.add(edge);
        }

        public int getLevelNumber() {
            return levelNumber;
        }

        /**
         * Returns the level's own list rather than a new one, so changes made through it change
         * the level.
         */
        public List<Node> getNodes() {
            return nodes;
        }

        public List<Edge> getEdges() {
            return edges;
        }
    }

    public static class Edge {
        Node start, end;

        public Edge(Node start, Node end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Edge edge = (Edge) obj;
            // Direction is ignored, so A to B equals B to A; a player may trace an edge from
            // either end and contains on completedEdges still finds it.
            return (start.equals(edge.start) && end.equals(edge.end)) ||
                    (start.equals(edge.end) && end.equals(edge.start));
        }

        @Override
        public int hashCode() {
            return start.hashCode() * 31 + end.hashCode();
        }
    }

    /**
     * Callbacks for the host; onLevelComplete fires from checkLevelCompletion when the last edge
     * is covered.
     */
    public interface LevelChangeListener {
        void onLevelComplete();

        void onLevelFailed();
    }

    public DrawingView(android.content.Context context) {
        super(context);
        init();
    }

    public DrawingView(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawingView(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up gray 5-pixel strokes for edges still to draw, blue 8-pixel strokes for covered edges
     * and red 8-pixel strokes for the finger trail, plus a filled node paint whose color onDraw
     * switches per node.
     */
    private void init() {
        nodePaint = new Paint();
        nodePaint.setColor(Color.BLACK);
        nodePaint.setStyle(Paint.Style.FILL);
        nodePaint.setAntiAlias(true);

        edgePaint = new Paint();
        edgePaint.setColor(Color.GRAY);
        edgePaint.setStrokeWidth(5);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setAntiAlias(true);

        pathPaint = new Paint();
        pathPaint.setColor(Color.RED);
        pathPaint.setStrokeWidth(8);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);

        completedEdgePaint = new Paint();
        completedEdgePaint.setColor(Color.BLUE);
        completedEdgePaint.setStrokeWidth(8);
        completedEdgePaint.setStyle(Paint.Style.STROKE);
        completedEdgePaint.setAntiAlias(true);

        userPath = new Path();

        nodes = new ArrayList<>();
        edges = new ArrayList<>();
        completedEdges = new ArrayList<>();

        isDrawing = false;

        // Runs during construction, when getWidth and getHeight still return 0, so these first
        // levels are centred at the origin until onSizeChanged rebuilds them.
        initLevels();
    }

    /**
     * Builds the four fixed levels around the current view centre. The map is replaced, so any
     * generated levels cached by loadLevel are dropped.
     */
    private void initLevels() {
        levels = new HashMap<>();

        Level level1 = createTriangleLevel(200);
        levels.put(1, level1);

        Level level2 = createSquareLevel(150);
        levels.put(2, level2);

        Level level3 = createPentagramLevel(200);
        levels.put(3, level3);

        Level level4 = createOverlappingTrianglesLevel(180);
        levels.put(4, level4);
    }

    /**
     * Builds nine edges over five nodes: an upper triangle top-left-right, a lower one
     * bottom-left-right and four spokes from the centre. Top and bottom each touch three edges and
     * the others four, so one stroke covering every edge must start at top or bottom and end at
     * the other.
     */
    private Level createOverlappingTrianglesLevel(float size) {
        Level level = new Level(4);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        Node top = new Node(centerX, centerY - size);
        // 0.866 approximates cos 30 degrees, so left and right sit on the circle of radius size at
        // 150 and 30 degrees, half a radius above the centre.
        Node left = new Node(centerX - size * 0.866f, centerY - size * 0.5f);
        Node right = new Node(centerX + size * 0.866f, centerY - size * 0.5f);
        Node bottom = new Node(centerX, centerY + size);
        Node center = new Node(centerX, centerY);

        level.addNode(center);
        level.addNode(top);
        level.addNode(bottom);
        level.addNode(left);
        level.addNode(right);

        level.addEdge(new Edge(top, left));
        level.addEdge(new Edge(left, right));
        level.addEdge(new Edge(right, top));

        // 两个三角形共用 left-right 这条边
        level.addEdge(new Edge(bottom, left));
        level.addEdge(new Edge(right, bottom));

        level.addEdge(new Edge(center, top));
        level.addEdge(new Edge(center, bottom));
        level.addEdge(new Edge(center, left));
        level.addEdge(new Edge(center, right));

        return level;
    }

    /**
     * Places five points on a circle, starting straight up and stepping 72 degrees, then joins
     * each point to the one two steps ahead, which draws a five-pointed star. Every point has two
     * edges, so a single stroke can start anywhere and return to its start.
     */
    private Level createPentagramLevel(float size) {
        Level level = new Level(3);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        List<Node> pentagonPoints = new ArrayList<>();
        double angle = Math.PI / 2;

        for (int i = 0; i < 5; i++) {
            float x = (float) (centerX + size * Math.cos(angle));
            // Screen y grows downward, so sine is subtracted to make angle pi/2 point up.
            float y = (float) (centerY - size * Math.sin(angle));
            Node node = new Node(x, y);
            pentagonPoints.add(node);
            level.addNode(node);
            angle += 2 * Math.PI / 5;
        }

        for (int i = 0; i < 5; i++) {
            // For i = 3, next = 5 % 5 = 0, and for i = 4 it is 1, so the last two edges wrap
            // around to the first points.
            int next = (i + 2) % 5;
            level.addEdge(new Edge(pentagonPoints.get(i), pentagonPoints.get(next)));
        }

        return level;
    }

    /**
     * Square corners lie size pixels from the centre on each axis, joined by the right, bottom and
     * left sides and both diagonals but no top side. Bottom-right and bottom-left each touch three
     * edges and the top corners two, so a full single stroke must begin at one bottom corner and
     * end at the other.
     */
    private Level createSquareLevel(float size) {
        Level level = new Level(2);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        Node topLeft = new Node(centerX - size, centerY - size);
        Node topRight = new Node(centerX + size, centerY - size);
        Node bottomRight = new Node(centerX + size, centerY + size);
        Node bottomLeft = new Node(centerX - size, centerY + size);

        level.addNode(topLeft);
        level.addNode(topRight);
        level.addNode(bottomRight);
        level.addNode(bottomLeft);

        level.addEdge(new Edge(topRight, bottomRight));
        level.addEdge(new Edge(bottomRight, bottomLeft));
        level.addEdge(new Edge(bottomLeft, topLeft));
        level.addEdge(new Edge(topLeft, bottomRight));
        level.addEdge(new Edge(topRight, bottomLeft));

        return level;
    }

    /**
     * Equilateral triangle inscribed in a circle of radius size, with vertices at 90, 210 and 330
     * degrees; with size 200 the top is 200 pixels above the centre, and the base corners are
     * about 173 pixels to each side and 100 below.
     */
    private Level createTriangleLevel(float size) {
        Level level = new Level(1);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        Node top = new Node((float)(centerX + size * Math.cos(Math.PI/2)), (float)(centerY - size * Math.sin(Math.PI/2)));
        Node bottomLeft = new Node((float)(centerX + size * Math.cos(Math.PI/2 + 2*Math.PI/3)),
                (float)(centerY - size * Math.sin(Math.PI/2 + 2*Math.PI/3)));
        Node bottomRight = new Node((float)(centerX + size * Math.cos(Math.PI/2 + 4*Math.PI/3)),
                (float)(centerY - size * Math.sin(Math.PI/2 + 4*Math.PI/3)));

        level.addNode(top);
        level.addNode(bottomLeft);
        level.addNode(bottomRight);

        level.addEdge(new Edge(top, bottomLeft));
        level.addEdge(new Edge(bottomLeft, bottomRight));
        level.addEdge(new Edge(bottomRight, top));

        return level;
    }

    /**
     * Regular hexagon with a vertex every 60 degrees from angle 0, joined around its rim and
     * through the long diagonals 0-3, 1-4 and 2-5. Sine is added here, so the points run clockwise
     * on screen, and every vertex touches three edges.
     */
    private Level createHexagonLevel(float size) {
        Level level = new Level(4);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        List<Node> points = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            double angle = 0 + i * (Math.PI / 3);
            float x = (float) (centerX + size * Math.cos(angle));
            float y = (float) (centerY + size * Math.sin(angle));
            Node node = new Node(x, y);
            points.add(node);
            level.addNode(node);
        }

        for (int i = 0; i < 6; i++) {
            int next = (i + 1) % 6;
            level.addEdge(new Edge(points.get(i), points.get(next)));
        }

        level.addEdge(new Edge(points.get(0), points.get(3)));
        level.addEdge(new Edge(points.get(1), points.get(4)));
        level.addEdge(new Edge(points.get(2), points.get(5)));

        return level;
    }

    /**
     * An upward and a downward triangle on the same circle of radius size, linked by three
     * alternate sides of the surrounding hexagon so that each of the six points touches three
     * edges; it is numbered 1.
     */
    private Level createStarOfDavidLevel(float size) {
        Level level = new Level(1);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        Node top = new Node(centerX, centerY - size);
        Node bottomLeft = new Node(centerX - size * 0.866f, centerY + size * 0.5f);
        Node bottomRight = new Node(centerX + size * 0.866f, centerY + size * 0.5f);

        Node bottom = new Node(centerX, centerY + size);
        Node topLeft = new Node(centerX - size * 0.866f, centerY - size * 0.5f);
        Node topRight = new Node(centerX + size * 0.866f, centerY - size * 0.5f);

        level.addNode(top);
        level.addNode(bottomLeft);
        level.addNode(bottomRight);
        level.addNode(bottom);
        level.addNode(topLeft);
        level.addNode(topRight);

        level.addEdge(new Edge(top, bottomLeft));
        level.addEdge(new Edge(bottomLeft, bottomRight));
        level.addEdge(new Edge(bottomRight, top));

        level.addEdge(new Edge(bottom, topLeft));
        level.addEdge(new Edge(topLeft, topRight));
        level.addEdge(new Edge(topRight, bottom));

        level.addEdge(new Edge(top, topRight));
        level.addEdge(new Edge(bottomRight, bottom));
        level.addEdge(new Edge(bottomLeft, topLeft));

        return level;
    }

    /**
     * Uses three front corners and a back square offset by half of size right and down, with both
     * diagonals drawn across the back face and two edges linking front corners to back ones.
     */
    private Level createCubeLevel(float size) {
        Level level = new Level(1);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        float offset = size * 0.5f;

        Node frontTopLeft = new Node(centerX - size, centerY - size);
        Node frontBottomLeft = new Node(centerX - size, centerY + size);
        Node frontBottomRight = new Node(centerX + size, centerY + size);

        Node backTopLeft = new Node(centerX - size + offset, centerY - size + offset);
        Node backTopRight = new Node(centerX + size + offset, centerY - size + offset);
        Node backBottomLeft = new Node(centerX - size + offset, centerY + size + offset);
        Node backBottomRight = new Node(centerX + size + offset, centerY + size + offset);

        level.addNode(frontTopLeft);
        level.addNode(frontBottomLeft);
        level.addNode(frontBottomRight);
        level.addNode(backTopLeft);
        level.addNode(backTopRight);
        level.addNode(backBottomLeft);
        level.addNode(backBottomRight);

        level.addEdge(new Edge(frontBottomRight, frontBottomLeft));
        level.addEdge(new Edge(frontBottomLeft, frontTopLeft));

        level.addEdge(new Edge(backTopLeft, backTopRight));
        level.addEdge(new Edge(backTopRight, backBottomRight));
        level.addEdge(new Edge(backBottomRight, backBottomLeft));
        level.addEdge(new Edge(backBottomLeft, backTopLeft));

        level.addEdge(new Edge(frontTopLeft, backTopLeft));
        level.addEdge(new Edge(frontBottomRight, backBottomRight));
        level.addEdge(new Edge(backTopLeft, backBottomRight));
        level.addEdge(new Edge(backTopRight, backBottomLeft));

        return level;
    }

    /**
     * Rebuilds every level for the new size so shapes stay centred, then reloads the current level
     * by number; that reload goes through resetLevel, so progress in the current level is cleared
     * on each size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (levels != null && !levels.isEmpty()) {
            initLevels();
            if (currentLevel != null) {
                loadLevel(currentLevel.getLevelNumber());
            }
        }
    }

    /**
     * Draws edges first, then the red trail, then the nodes, so the node circles sit on top of the
     * line ends.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (currentLevel == null) return;

        for (Edge edge : currentLevel.getEdges()) {
            // contains uses Edge.equals, so a covered edge turns blue whichever way it was traced.
            if (completedEdges.contains(edge)) {
                canvas.drawLine(edge.start.x, edge.start.y, edge.end.x, edge.end.y, completedEdgePaint);
            } else {
                canvas.drawLine(edge.start.x, edge.start.y, edge.end.x, edge.end.y, edgePaint);
            }
        }

        canvas.drawPath(userPath, pathPaint);

        for (Node node : currentLevel.getNodes()) {
            // nodePaint is shared, so its color has to be set for every node, not only the
            // highlighted one.
            if (currentNode != null && currentNode.equals(node)) {
                nodePaint.setColor(Color.BLUE);
            } else {
                nodePaint.setColor(Color.BLACK);
            }
            canvas.drawCircle(node.x, node.y, NODE_RADIUS, nodePaint);
        }
    }

    /**
     * Once a level is loaded, returns true for every event so the view keeps receiving the rest of
     * the gesture, and redraws after each one; ACTION_CANCEL ends the stroke just as lifting the
     * finger does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentLevel == null) return super.onTouchEvent(event);

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleTouchUp();
                break;
        }

        invalidate();
        return true;
    }

    /**
     * Touches that miss every node are ignored. A fresh stroke starts only where canStartFrom
     * allows; if a stroke is still marked active, the touch is treated as a tap that may cover an
     * edge from the current node.
     */
    private void handleTouchDown(float x, float y) {
        Node touchedNode = findNodeAt(x, y);
        if (touchedNode == null) return;

        //  非绘制模式，触摸按下
        if (!isDrawing) {
            if (canStartFrom(touchedNode)) {
                startNewStroke(touchedNode);
            }
        } else {
            handleDrawingTouchDown(touchedNode);
        }
    }

    /**
     * Extends the red trail to the finger. If the finger comes within 30 pixels of another node
     * joined to the current one by an uncovered edge, that edge is covered and the trail restarts
     * there; passing over any other node changes nothing, so the stroke stays anchored at the
     * current node.
     */
    private void handleTouchMove(float x, float y) {
        if (isDrawing) {
            //  绘制路径
            userPath.lineTo(x, y);

            Node touchedNode = findNodeAt(x, y);

             // 如果新点是有效节点，检查是否可以前进
            if (touchedNode != null && !touchedNode.equals(currentNode)) {
                Edge edge = findEdge(currentNode, touchedNode);
                // On the triangle level, for example, starting at top and dragging over bottomLeft
                // covers top-bottomLeft; dragging back to top then finds that edge already covered
                // and is ignored.
                if (edge != null && !completedEdges.contains(edge)) {
                    // 完成当前边
                    completedEdges.add(edge);
                    // Resetting drops the trail drawn so far, so the red line always runs from the
                    // latest node to the finger.
                    userPath.reset();
                    userPath.moveTo(touchedNode.x, touchedNode.y);
                    currentNode = touchedNode; // 移动到下一个起点

                    // 检查通关
                    checkLevelCompletion();
                }
            }
        }
    }

    /**
     * Compares by reference, which works because currentNode and touchedNode both come from
     * findNodeAt over currentLevel's own nodes.
     */
    private void handleDrawingTouchDown(Node touchedNode) {
        // 如果点在其他节点上，尝试连线
        if (touchedNode != currentNode) {
            Edge edge = findEdge(currentNode, touchedNode);
            if (edge != null && !completedEdges.contains(edge)) {
                // 连接节点，完成一条边
                connectNodes(edge, touchedNode);
            }
        }
    }

    /**
     * The trail stays on screen until the next stroke or a reset. Before any edge is covered
     * nothing is locked, so the player may restart anywhere; after that, until the level is
     * solved, the next stroke must resume where this one ended.
     */
    private void handleTouchUp() {
        //  结束当前笔画
        isDrawing = false;
        if (!levelCompleted && !completedEdges.isEmpty()) {
            lockedStartNode = currentNode; // 断笔位置锁定为当前点
        }
    }

    /**
     * Does the same steps that handleTouchMove performs inline, for an edge reached by a tap
     * instead of a drag.
     */
    private void connectNodes(Edge edge, Node touchedNode) {
        completedEdges.add(edge);

        //  移动“视觉起点”，路径从新位置继续
        userPath.reset();
        userPath.moveTo(touchedNode.x, touchedNode.y);

        //  当前绘制起点也更新为新节点
        currentNode = touchedNode;

        //  检查是否通关
       checkLevelCompletion();
    }

    /**
     * Returns the first node, in the level's list order, whose centre is closer than 30 pixels to
     * the point, or null.
     */
    private Node findNodeAt(float x, float y) {
        for (Node node : currentLevel.getNodes()) {
            if ((float) Math.hypot(x - node.x, y - node.y) < NODE_RADIUS + 5) {
                return node;
            }
        }
        return null;
    }

    /**
     * Matches either orientation within Node's one-pixel tolerance, and returns the level's own
     * Edge instance, so completedEdges holds objects from currentLevel.
     */
    private Edge findEdge(Node start, Node end) {
        for (Edge edge : currentLevel.getEdges()) {
            if ((edge.start.equals(start) && edge.end.equals(end)) ||
                    (edge.start.equals(end) && edge.end.equals(start))) {
                return edge;
            }
        }
        return null;
    }

    /**
     * Anchors the trail at the node's centre rather than at the exact touch point.
     */
    private void startNewStroke(Node startNode) {
        isDrawing = true;
        currentNode = startNode;      // 当前绘制起点
        userPath.reset();
        userPath.moveTo(startNode.x, startNode.y);
    }

    //  是否允许从该点开始
    private boolean canStartFrom(Node node) {
        //  通关后可随意开始
        if (levelCompleted) return true;

        //  未开始过笔画，允许从任意点开始
        if (completedEdges.isEmpty()) return true;

        // 中途断笔后，只能从锁定的终点继续
        return node.equals(lockedStartNode);
    }

    /**
     * Comparing counts is enough because an edge is added only when findEdge found it in the level
     * and completedEdges did not yet contain it, so the list holds no duplicates. Once every edge
     * is covered none can be added, so this check, and the callback, is not reached again until a
     * reset.
     */
    private void checkLevelCompletion() {
        if (completedEdges.size() == currentLevel.getEdges().size()) {
            levelCompleted = true;  //  进入通关态
            lockedStartNode = null; // 不再有断笔续接限制
            if (levelChangeListener != null) {
                levelChangeListener.onLevelComplete();
            }
        }
    }

    //加载关卡
    public void loadLevel(int levelNumber) {
        levelCompleted = false;
        lockedStartNode = null; // 新关卡不锁点

        // A number with no built-in level gets a generated pentagram whose size grows by 30 per
        // level past 1, e.g. level 5 gives 200 + 4 * 30 = 320; it takes levelNumber as its number
        // and is cached so later loads reuse it.
        currentLevel = levels.get(levelNumber);
        if (currentLevel == null) {
            currentLevel = createPentagramLevel(200 + (levelNumber - 1) * 30);
            // Set directly because createPentagramLevel always numbers its level 3.
            currentLevel.levelNumber = levelNumber;
            levels.put(levelNumber, currentLevel);
        }
        resetLevel();
    }

    //重置关卡
    public void resetLevel() {
        userPath.reset();
        completedEdges.clear();
        currentNode = null;
        isDrawing = false;
        levelCompleted = false;   //  再开始画就不是通关态了
        lockedStartNode = null;
        invalidate();
    }

    /**
     * Holds only one listener: a new call replaces the previous one, and null turns notifications
     * off.
     */
    public void setLevelChangeListener(LevelChangeListener listener) {
        this.levelChangeListener = listener;
    }
}
