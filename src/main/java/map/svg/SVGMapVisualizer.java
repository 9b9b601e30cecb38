/*
 * Renders a map from an SVG document loaded as a resource. initializeSvgImage builds the image,
 * indexes the label and road groups, and appends each storager polyline's SVG element into the
 * group for its road type. Each drawMap call then pans and scales the map group, recolours and
 * places labels, and renders the whole image through ScalableGraphics. initializeSvgImage must
 * succeed before drawMap, because drawMap dereferences svgImage, scalableGraphics, mapElement, the
 * label arrays and seaAndZonePolygons. cleanup sets storager and viewPort to null, so the instance
 * cannot draw again afterwards.
 */
package map.svg;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;
import javax.microedition.m2g.ScalableGraphics;

import map.BaseMapVisualizer;

import maps.storage.MapStorager;
import maps.visual.PolyLine;
import maps.visual.SpatialEntity;
import maps.visual.ViewPort;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGSVGElement;

import svg.SVGInputStream;
import svg.SVGInputStreamListener;
import svg.util.ViewBoxManager;

/**
 * Listens to its own SVGInputStream so it can rescale the stream's progress before passing it on
 * to the caller's listener.
 */
public class SVGMapVisualizer extends BaseMapVisualizer implements SVGInputStreamListener{

    private SVGImage    svgImage;
    private ScalableGraphics scalableGraphics;

    /**
     * Document element of the loaded image; initColorTable creates its colours through it, so
     * colorForRatio needs a successful load first.
     */
    public  SVGSVGElement   rootElement = null;
    /**
     * Group whose transform drawMap rewrites on every frame to pan and zoom the map content.
     */
    public  SVGElement      mapElement = null;

    public  String          mapIdName = "map_id";
    private String          railLabelsId = "rail_labels_id";
    private String          majorLabelsId = "major_labels_id";
    private String          mediumLabelsId = "medium_labels_id";
    private String          simpleLabelsId = "simple_labels_id";
    /**
     * Number of grey shades in colorTable. Shade i has every channel set to i*9, so with 20 shades
     * the channels run from 0 up to 171.
     */
    public static int       colorCount = 20;

    /**
     * Road groups that receive polyline elements by type during initializeSvgImage; rail roads
     * also go into majorRoads.
     */
    private SVGElement          simpleRoads = null;
    private SVGElement          mediumRoads = null;
    private SVGElement          majorRoads = null;
    
    /**
     * Label groups whose fill colour drawMap sets from viewRate; their children are the individual
     * label elements.
     */
    private SVGElement          railLabels = null;
    private SVGElement          simpleLabels = null;
    private SVGElement          mediumLabels = null;
    private SVGElement          majorLabels = null;
    
    /**
     * Holds the current highlight element; indexLabelElements hides it until drawMap first adds a
     * highlight.
     */
    private SVGElement           highlightGroup = null;

    /**
     * Collects the border elements of every road type in one group.
     */
    private SVGElement           roadBorders = null;
    
    /**
     * Label elements indexed by the number parsed from their id, so label ids from labelLayout can
     * address them directly.
     */
    private SVGElement[]         labelElements = null;
    /**
     * Transforms read from each label at indexing time and reused by placeLabel, one per
     * labelElements slot.
     */
    private SVGMatrix[]          labelMatrices = null;
    
    public SVGInputStreamListener listener = null;
    
    /**
     * Polygons that drawMap draws on every frame, before and independently of the region query.
     */
    private Vector               seaAndZonePolygons = null;
    
    /**
     * Built lazily on the first colorForRatio call.
     */
    public Vector               colorTable = null;
    
    /**
     * Collects label candidates during a frame; drawMap resets it before each frame.
     */
    public SVGLabelLayout2      labelLayout = new SVGLabelLayout2(30);
    
    /**
     * Chooses the resource file in initializeSvgImage; the default and case 30 name the same file.
     */
    public int                  variant = 0;
    
    /**
     * Polyline currently shown in highlightGroup; drawMap compares against it with equals so the
     * highlight element is rebuilt only when the line changes.
     */
    public PolyLine highlightedLine = null;
    
    public SVGElement            highlightElement = null;
    public SVGHighLight        highlight = null;

    /**
     * Delegates with the location set to 0,0.
     */
    public SVGMapVisualizer(MapStorager _storager, ViewPort _viewPort, int mapVariant) {

        this(_storager,_viewPort, 0,0, mapVariant);
    }

    public SVGMapVisualizer(MapStorager _storager, ViewPort _viewPort, float _locationX, float _locationY, int mapVariant) {

        super(_storager, _viewPort,_locationX, _locationY);

        variant = mapVariant;
    }
    
    // label element ids carry their index after a 6-character prefix
    public final void indexLabelElements(){
        // The slot count is fixed, so every parsed label index must be below 243, or the
        // assignment throws ArrayIndexOutOfBoundsException.
        labelElements = new SVGElement[243];
        labelMatrices = new SVGMatrix[243];
        
        SVGElement element = null;

        // The same walk runs over the rail, major, medium and simple label groups. Each group
        // needs at least one element child, because the first child is used without a null check.
        railLabels = (SVGElement)(svgImage.getDocument().getElementById(railLabelsId));
    
        element = (SVGElement)(railLabels.getFirstElementChild());
        
        // For an id whose characters from the seventh onward read 42, the label lands in slot 42.
        // A suffix that is not a plain integer makes parseInt throw NumberFormatException.
        int index = Integer.parseInt( element.getId().substring(6) );
        labelElements[index] = element;
        labelMatrices[index] = element.getMatrixTrait("transform");
        
        // Walks the remaining siblings until getNextElementSibling returns null, indexing each one
        // in the same way.
        while( true ){
            element = (SVGElement)element.getNextElementSibling();
            if( element == null )
                break;
        
            index = Integer.parseInt( element.getId().substring(6) );
            labelElements[index] = element;
            labelMatrices[index] = element.getMatrixTrait("transform");
        }        
            
        majorLabels = (SVGElement)(svgImage.getDocument().getElementById(majorLabelsId));

        element = (SVGElement)(majorLabels.getFirstElementChild());
        
        index = Integer.parseInt( element.getId().substring(6) );
        labelElements[index] = element;
        labelMatrices[index] = element.getMatrixTrait("transform");
        
        while( true ){
            element = (SVGElement)element.getNextElementSibling();
            if( element == null )
                break;
        
            index = Integer.parseInt( element.getId().substring(6) );
            labelElements[index] = element;
            labelMatrices[index] = element.getMatrixTrait("transform");
        }        

        mediumLabels = (SVGElement)(svgImage.getDocument().getElementById(mediumLabelsId));

        element = (SVGElement)(mediumLabels.getFirstElementChild());
        
        index = Integer.parseInt( element.getId().substring(6) );
        labelElements[index] = element;
        labelMatrices[index] = element.getMatrixTrait("transform");
        
        while( true ){
            element = (SVGElement)element.getNextElementSibling();
            if( element == null )
                break;
        
            index = Integer.parseInt( element.getId().substring(6) );
            labelElements[index] = element;
            labelMatrices[index] = element.getMatrixTrait("transform");
        }        

        simpleLabels = (SVGElement)(svgImage.getDocument().getElementById(simpleLabelsId));

        element = (SVGElement)(simpleLabels.getFirstElementChild());
        
        index = Integer.parseInt( element.getId().substring(6) );
        labelElements[index] = element;
        labelMatrices[index] = element.getMatrixTrait("transform");
        
        while( true ){
            element = (SVGElement)element.getNextElementSibling();
            if( element == null )
                break;
        
            index = Integer.parseInt( element.getId().substring(6) );
            labelElements[index] = element;
            labelMatrices[index] = element.getMatrixTrait("transform");
        }        

        // Road groups are looked up here, so this method must run before initializeSvgImage
        // appends polyline elements to them.
        simpleRoads = (SVGElement)(svgImage.getDocument().getElementById("simple_roads"));
        mediumRoads = (SVGElement)(svgImage.getDocument().getElementById("medium_roads"));
        majorRoads = (SVGElement)(svgImage.getDocument().getElementById("major_roads"));
        roadBorders =  (SVGElement)(svgImage.getDocument().getElementById("road_Borders"));
        
        highlightGroup =  (SVGElement)(svgImage.getDocument().getElementById("highlightGroup"));
        
        // Hidden because no highlight exists yet; drawMap switches it back to inline.
        highlightGroup.setTrait("display", "none");
        
    }
    
    /**
     * The stream's own progress fills the first 30% of the overall range, so stream progress 0.5
     * is reported as 0.15.
     */
    public void stateChanged(float progress){
        listener.stateChanged(progress*0.3f);
    }

    /**
     * Returns false if the stream reports invalid content and true once everything is built. On
     * any Throwable it clears rootElement, svgImage and scalableGraphics and rethrows; either way
     * the finally block closes the stream.
     */
    public boolean initializeSvgImage(SVGInputStreamListener _listener) throws Throwable {
        
        listener = _listener;
        
        scalableGraphics = ScalableGraphics.createInstance();
        scalableGraphics.setRenderingQuality(ScalableGraphics.RENDERING_QUALITY_HIGH);

        InputStream        inputStream = null;
        SVGInputStream     svgStream = null;

        try {

            String fileName = "/res/SVG/map.xml";

            switch (variant){
                case 30:
                    fileName = "/res/SVG/map.xml";
                    break;
            }

            inputStream = getClass().getResourceAsStream(fileName);

            // Passing this as the listener routes reading progress through stateChanged above.
            svgStream = new SVGInputStream(inputStream, 23187L, this, 1085018462L);
            svgImage = (SVGImage)SVGImage.createImage(svgStream, null);
        

            // Validity is known only after createImage has consumed the stream, so the image
            // exists even when this branch returns false.
            if(svgStream.isFileValid()){

                ViewBoxManager viewBoxManager = new ViewBoxManager();

                // The view box is fitted to the viewport's screen size, and the background
                // rectangle is then stretched to cover it.
                int displayWidth = (int)(viewPort.getHorizontalSize());
                int displayHeight = (int)(viewPort.getVertical());

                viewBoxManager.setViewBoxToScreenHeight(svgImage, displayWidth, displayHeight, 310);

                SVGElement backgroundRect = (SVGElement)( svgImage.getDocument().getElementById( "backgroundRect" ) );
                backgroundRect.setFloatTrait("width", viewBoxManager.getViewBoxWidth());
                backgroundRect.setFloatTrait("height", viewBoxManager.getViewBoxHeight());

                // Keeps the current view point but adopts the view box dimensions, so later map
                // queries match what the SVG shows.
                viewPort.setView(viewPort.getViewPointX(), viewPort.getViewPointY(),
                                viewBoxManager.getViewBoxWidth(), viewBoxManager.getViewBoxHeight());

                rootElement = (SVGSVGElement)svgImage.getDocument().getDocumentElement();
                mapElement = (SVGElement)(svgImage.getDocument().getElementById( mapIdName ));
                
                // Must run before the entity loop, because it resolves the road and border groups
                // that the loop appends into.
                indexLabelElements();
                
                SVGPolyLine.createColors( svgImage );
                
                    Enumeration enumer = storager.getEntities().elements();
                    int index = 0;
                    float lastNotification = 0.3f;
                    int size = storager.getEntities().size();

                    while( enumer.hasMoreElements() ) {

                        Object entity = enumer.nextElement();

                        if( entity instanceof SVGPolyLine ){

                            SVGPolyLine line = (SVGPolyLine)entity;

                            line.createSvgElement( svgImage );

                            // Rail roads share the majorRoads group; entities of any other type
                            // are built but appended nowhere.
                            switch( line.getType() ){
                                case SpatialEntity.SIMPLE_ROAD:
                                    simpleRoads.appendChild(line.getElement());
                                    if( line.getBorderElement() != null )
                                        roadBorders.appendChild(line.getBorderElement());
                                    break;
                                case SpatialEntity.MEDIUM_ROAD:
                                    mediumRoads.appendChild(line.getElement());
                                    if( line.getBorderElement() != null )
                                        roadBorders.appendChild(line.getBorderElement());
                                    break;
                                case SpatialEntity.MAJOR_ROAD:
                                    majorRoads.appendChild(line.getElement());
                                    if( line.getBorderElement() != null )
                                        roadBorders.appendChild(line.getBorderElement());
                                    break;
                                case SpatialEntity.RAIL_ROAD:
                                    majorRoads.appendChild(line.getElement());
                                    if( line.getBorderElement() != null )
                                        roadBorders.appendChild(line.getBorderElement());
                                    break;
                            }
                        }

                        // Entity attachment fills the remaining 70% of progress. With 200
                        // entities, index 100 gives 0.3 + 0.5*0.7 = 0.65.
                        float progress = 0.3f + ((float)index/(float)size)*0.7f;

                        // Notifies only after progress has advanced more than 0.02 since the last
                        // report, so index 0 (progress 0.3) sends nothing.
                        if( progress - lastNotification > 0.02f ){
                            listener.stateChanged(progress);
                            lastNotification = progress;
                        }
                        index++;

                    }

                    // Wraps existing document elements by id: the sea ids become LAKE polygons and
                    // the zold ids become PARK polygons.
                    SVGExPolygon sea_1 = new SVGExPolygon(svgImage, "sea_1", SpatialEntity.LAKE);
                    SVGExPolygon sea_2 = new SVGExPolygon(svgImage, "sea_2", SpatialEntity.LAKE);
                    SVGExPolygon zold_1 = new SVGExPolygon(svgImage, "zold_1", SpatialEntity.PARK);
                    SVGExPolygon zold_2 = new SVGExPolygon(svgImage, "zold_2", SpatialEntity.PARK);
                    SVGExPolygon zold_3 = new SVGExPolygon(svgImage, "zold_3", SpatialEntity.PARK);
                    SVGExPolygon zold_4 = new SVGExPolygon(svgImage, "zold_4", SpatialEntity.PARK);
                    SVGExPolygon zold_5 = new SVGExPolygon(svgImage, "zold_5", SpatialEntity.PARK);
                    SVGExPolygon zold_6 = new SVGExPolygon(svgImage, "zold_6", SpatialEntity.PARK);
                    SVGExPolygon zold_7 = new SVGExPolygon(svgImage, "zold_7", SpatialEntity.PARK);
                    SVGExPolygon zold_8 = new SVGExPolygon(svgImage, "zold_8", SpatialEntity.PARK);
                    SVGExPolygon zold_9 = new SVGExPolygon(svgImage, "zold_9", SpatialEntity.PARK);
                    SVGExPolygon zold_10 = new SVGExPolygon(svgImage, "zold_10", SpatialEntity.PARK);
                    SVGExPolygon zold_11 = new SVGExPolygon(svgImage, "zold_11", SpatialEntity.PARK);
                    SVGExPolygon zold_12 = new SVGExPolygon(svgImage, "zold_12", SpatialEntity.PARK);
                    
                    // Insertion order is the order drawMap draws them in.
                    seaAndZonePolygons = new Vector();
                    seaAndZonePolygons.addElement(sea_1);
                    seaAndZonePolygons.addElement(sea_2);
                    seaAndZonePolygons.addElement(zold_1);
                    seaAndZonePolygons.addElement(zold_2);
                    seaAndZonePolygons.addElement(zold_3);
                    seaAndZonePolygons.addElement(zold_4);
                    seaAndZonePolygons.addElement(zold_5);
                    seaAndZonePolygons.addElement(zold_6);
                    seaAndZonePolygons.addElement(zold_7);
                    seaAndZonePolygons.addElement(zold_8);
                    seaAndZonePolygons.addElement(zold_9);
                    seaAndZonePolygons.addElement(zold_10);
                    seaAndZonePolygons.addElement(zold_11);
                    seaAndZonePolygons.addElement(zold_12);

                }
            else {
                // The finally block still closes the stream and runs System.gc before false is
                // returned.
                return false;
            }
        }

        catch (Throwable t) {
            // Clears the partly built state so no half-initialised image stays reachable after a
            // failure.
            rootElement = null;
            svgImage = null;
            scalableGraphics = null;
            throw t;
        }

        finally{
            if (svgStream != null) {
                svgStream.close();
            }
            System.gc();
        }

        return true;
    }
    
    public final void initColorTable(){
        colorTable = new Vector();
        for( int i = 0; i < colorCount; i++ ){
            // Shade i is grey with each channel i*9: 0 is black, 10 gives 90,90,90.
            colorTable.addElement( rootElement.createSVGRGBColor(i*9,i*9,i*9));
        }
    }
    
    /**
     * The index is ratio/minRatio*colorCount, truncated. For example, minRatio 0.4 and ratio 0.1
     * give 0.25*20 = 5, which is grey 45. The result must stay below colorCount, or elementAt
     * throws.
     */
    public final SVGRGBColor colorForRatio( float minRatio, float ratio ){
        int index = (int)(((ratio)/(minRatio))*colorCount);    
        if( colorTable == null ){
            initColorTable();
        }
        return (SVGRGBColor)colorTable.elementAt(index);
    }

    public void drawMap(Graphics graphics, PolyLine highlightPolyline) {

        // The visible map extent is the screen size times viewRate, and scale maps it back to the
        // screen. For a width of 240 and viewRate 0.5, the extent is 120 map units and the scale
        // is 2.
        float horizontal_size_ = viewPort.getHorizontalSize() * viewRate;

        float vertical_size_ = viewPort.getVertical() * viewRate;

        float scale = viewPort.getHorizontalSize() / horizontal_size_;
                    
        viewPort.setScale(scale);

        // Fetches only the entities inside the rectangle from the current location across the
        // visible extent.
        Vector entities = storager.regionQuery(
                viewPort.getLocationX(), viewPort.getLocationY(),
                viewPort.getLocationX() + horizontal_size_, viewPort.getLocationY() + vertical_size_);

        Enumeration enumer = seaAndZonePolygons.elements();

        while( enumer.hasMoreElements() ) {

            SpatialEntity entity = (SpatialEntity)enumer.nextElement();

            entity.draw(graphics, viewPort, 0);

        }
        
        // Multiplying the matrix by its inverse yields the identity. Translating by
        // -location*scale and then scaling by scale sends map point (locationX, locationY) to the
        // screen origin, since a point p maps to scale*(p - location).
        SVGMatrix matrix = mapElement.getMatrixTrait( "transform" );
        matrix.mMultiply(matrix.inverse());
        matrix.mTranslate(-viewPort.getLocationX()*scale, -viewPort.getLocationY()*scale);
        matrix.mScale(scale);
        mapElement.setMatrixTrait("transform", matrix);

        // Clears the previous frame's candidates so labels from out-of-view entities are not
        // placed again.
        labelLayout.reset();

        if (entities != null) {

            for (int i = 0; i < entities.size(); i++) {

                SpatialEntity entity = (SpatialEntity) entities.elementAt(i);

                if (entity != null) {
                    
                    // Only the three road types are drawn here; rail and other types in the query
                    // result are skipped for drawing.
                    if( entity.getType() == SpatialEntity.MAJOR_ROAD || entity.getType() == SpatialEntity.MEDIUM_ROAD || entity.getType() == SpatialEntity.SIMPLE_ROAD ){
                        entity.draw(graphics, viewPort, 9211248);
                    }

                    // draw labels if they exist

                    if (entity.getLabel() != null && entity.getLabelLayout()[0] != Integer.MAX_VALUE) {
                        // Candidates reaching here have a label and a layout whose first entry is
                        // not Integer.MAX_VALUE. Major road labels are always offered, medium ones
                        // only at viewRate <= 0.48, and simple ones only at viewRate <= 0.35.
                        if( entity.getType() == SpatialEntity.MAJOR_ROAD )
                            labelLayout.add(entity.getLabelLayout(), entity.getLabel(), entity.getId(), entity.getLabelAngle());
                        else{
                            if( entity.getType() == SpatialEntity.MEDIUM_ROAD && viewRate <= 0.48f )
                                labelLayout.add(entity.getLabelLayout(), entity.getLabel(), entity.getId(), entity.getLabelAngle());
                            else{
                                if( entity.getType() == SpatialEntity.SIMPLE_ROAD && viewRate <= 0.35f )
                                    labelLayout.add(entity.getLabelLayout(), entity.getLabel(), entity.getId(), entity.getLabelAngle());
                            }
                        }
                    }
                    

                }
            }

        }

        // Label fills fade with zoom. viewRate 0.7 gives colorForRatio(1, 0.2), index 4, grey 36.
        // At viewRate 0.4, major labels are black and medium labels get index (0.1/0.4)*20 = 5,
        // grey 45.
        if( viewRate > 0.5f ){
            majorLabels.setRGBColorTrait("fill", colorForRatio(1f, viewRate - 0.5f));
        }
        else{
            if( viewRate > 0.3f && viewRate <= 0.5f){
                majorLabels.setRGBColorTrait("fill", colorForRatio(1f, 0));
                mediumLabels.setRGBColorTrait("fill", colorForRatio(0.4f, viewRate - 0.3f));
            }
            else{
                // Reached only when viewRate <= 0.3, so this test always holds here. For example,
                // viewRate 0.2 gives simple labels index 10, grey 90.
                if( viewRate <= 0.4f ){
                    majorLabels.setRGBColorTrait("fill", colorForRatio(1f, 0));
                    mediumLabels.setRGBColorTrait("fill", colorForRatio(0.5f, 0));
                    simpleLabels.setRGBColorTrait("fill", colorForRatio(0.4f, viewRate));
                }
            } 
        }
        
        // Hides every indexed label; placeLabel then shows only those that the layout kept for
        // this frame.
        for( int i = 0 ; i < labelElements.length; i++ ){
            if( labelElements[i] != null )
                labelElements[i].setTrait("display", "none");
        }

        if( highlightPolyline != null ){
            
            // A different line replaces the old highlight element with a newly built one and makes
            // the group visible. The same line is only redrawn.
            if( !highlightPolyline.equals(highlightedLine)){
                if( highlightedLine != null )
                    highlightGroup.removeChild(highlightElement);
                highlightedLine = highlightPolyline;
                highlight = new SVGHighLight(highlightPolyline, viewPort);
                highlightElement = highlight.createHighlight(svgImage);
                highlightGroup.appendChild(highlightElement);
                highlightGroup.setTrait("display", "inline");
            }
            
            // Runs every frame, including frames where the highlight element was not rebuilt.
            highlight.draw(svgImage);
        }

        if( labelLayout != null ){

            for( int i = 0; i < labelLayout.size(); i++ ){                
                // Each kept label is moved to its layout position and angle, and made visible.
                placeLabel( labelLayout.getLabelId(i), labelLayout.getLabelAlfa(i), labelLayout.getPosition(i));
            }
                
        }

        // Binds the device Graphics only for this render and releases it right after. The full
        // image is rendered at 0,0 with the transforms set above.
        scalableGraphics.bindTarget(graphics);
        scalableGraphics.render(0, 0, svgImage);
        scalableGraphics.releaseTarget();

    }
    
    /**
     * Resets the cached matrix to the identity, then translates and rotates, so the label turns
     * about its own origin at the new position. labelId must be an indexed slot, or the array
     * access fails with NullPointerException.
     */
    public final void placeLabel( int labelId, float angle, int[] position ){
        
        labelMatrices[labelId].mMultiply( labelMatrices[labelId].inverse() );
        
        labelMatrices[labelId].mTranslate(position[0], position[1]);
        labelMatrices[labelId].mRotate(angle);
        
        labelElements[labelId].setMatrixTrait("transform", labelMatrices[labelId]);
        labelElements[labelId].setTrait("display", "inline");
            
    }

    public void cleanup(){
        
        // The enumeration is taken before any references are cleared and is walked after
        // storager's polygons and polylines lose their SVG state.
        Enumeration enumer = storager.getEntities().elements();

        scalableGraphics = null;
        svgImage = null;
        rootElement = null;
        mapElement = null;
        simpleLabels = null;
        mediumRoads = null;
        mediumLabels = null;
        majorRoads = null;
        majorLabels = null;
        roadBorders = null;
        highlightGroup = null;
        highlightedLine = null;
        listener = null;
        labelElements = null;
        labelMatrices = null;
        highlightElement = null;
        railLabels = null;
        highlight = null;
        
        // Empties the vectors before dropping them, so entries no longer reach their elements
        // through these fields.
        if( seaAndZonePolygons != null )
            seaAndZonePolygons.removeAllElements();
        seaAndZonePolygons = null;
        
        if( colorTable != null )
            colorTable.removeAllElements();
        colorTable = null;
        
        labelLayout = null;
        
        while( enumer.hasMoreElements() ) {
            Object entity = enumer.nextElement();
            
            // Polygons and polylines each release their own SVG resources; other entity types are
            // left as they are.
            if( entity instanceof SVGPolygon )
                ((SVGPolygon)entity).cleanup();
            
            if( entity instanceof SVGPolyLine )
                ((SVGPolyLine)entity).cleanup();
        }
        
        // Empties the storager's entity vector and then drops storager and viewPort, so drawMap
        // cannot run on this instance again.
        storager.getEntities().removeAllElements();
        storager = null;
        viewPort = null;
        
    }

}
